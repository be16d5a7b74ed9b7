package org.elasticsearch.painless;

import org.elasticsearch.logging.LogManager;
import org.elasticsearch.logging.Logger;

/**
 * Helpers for script allocation accounting: estimate sanitization and the
 * limit error.
 */
public final class AllocationGuard {

    private static final Logger logger = LogManager.getLogger(AllocationGuard.class);

    private AllocationGuard() {}

    /** Clamp an estimate to the range [0, Long.MAX_VALUE / 2]. */
    public static long sanitizeEstimate(long estimatedBytes) {
        // The cap is half of Long.MAX_VALUE, so adding two sanitized estimates can never overflow
        // a long; negative estimates become zero.
        return Math.clamp(estimatedBytes, 0L, 4611686018427387903L);
    }

    /**
     * Report a limit breach and throw. Throwing {@link PainlessError} terminates the script.
     *
     * @param attemptedBytes bytes about to be allocated
     * @param totalBytes running total including this attempt
     * @param limitBytes the configured limit breached
     */
    public static void allocationLimitExceeded(long attemptedBytes, long totalBytes, long limitBytes) {
        // Logged before throwing so the breach is recorded even if a caller catches the error.
        logger.warn(
            "Painless script allocation limit exceeded: allocation of [{}] bytes brings running total to [{}] bytes (limit [{}] bytes)",
            attemptedBytes,
            totalBytes,
            limitBytes
        );
        // PainlessError ends the script, so no allocation is charged after this point.
        throw new PainlessError(
            "script allocation limit exceeded: allocation of ["
                + attemptedBytes
                + "] bytes brings the running total to ["
                + totalBytes
                + "] bytes, over the limit of ["
                + limitBytes
                + "] bytes"
        );
    }
}
