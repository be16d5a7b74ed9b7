/*
 * Stand-in for the Java 8 runtime that Elasticsearch 0.20.6 expects: a java agent that rewrites the one
 * call RuntimeMXBean.getBootClassPath() inside org/elasticsearch classes so that it yields "" instead of
 * throwing UnsupportedOperationException on Java 9 and later (JvmInfo's static initialiser calls it).
 */
package stubs.jvminfo;

import java.lang.instrument.ClassFileTransformer;
import java.lang.instrument.Instrumentation;
import java.security.ProtectionDomain;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.MethodVisitor;
import org.objectweb.asm.Opcodes;

public final class JvmInfoAgent implements ClassFileTransformer {

    public static void premain(String args, Instrumentation inst) {
        inst.addTransformer(new JvmInfoAgent());
    }

    @Override
    public byte[] transform(ClassLoader loader, String name, Class<?> redefined, ProtectionDomain domain, byte[] bytes) {
        if (name == null || !name.startsWith("org/elasticsearch/")) {
            return null;
        }
        ClassReader reader = new ClassReader(bytes);
        ClassWriter writer = new ClassWriter(reader, 0);
        final boolean[] changed = {false};
        reader.accept(new ClassVisitor(Opcodes.ASM9, writer) {
            @Override
            public MethodVisitor visitMethod(int access, String m, String desc, String sig, String[] exc) {
                return new MethodVisitor(Opcodes.ASM9, super.visitMethod(access, m, desc, sig, exc)) {
                    @Override
                    public void visitMethodInsn(int op, String owner, String method, String d, boolean itf) {
                        if ("java/lang/management/RuntimeMXBean".equals(owner) && "getBootClassPath".equals(method)) {
                            // Yields "" where a Java 8 runtime's getBootClassPath gives the boot
                            // class path; POP drops the RuntimeMXBean receiver so the stack
                            // matches the replaced call.
                            super.visitInsn(Opcodes.POP);
                            super.visitLdcInsn("");
                            changed[0] = true;
                        } else {
                            super.visitMethodInsn(op, owner, method, d, itf);
                        }
                    }
                };
            }
        }, 0);
        return changed[0] ? writer.toByteArray() : null;
    }
}
