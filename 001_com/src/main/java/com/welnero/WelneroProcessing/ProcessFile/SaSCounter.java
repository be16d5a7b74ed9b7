/*
 * Holds a synchronized static count entry point with static state, and a helper that returns a
 * file's last line by reading bytes backward from the end. tail opens the file read-only, collects
 * bytes in reverse until it reaches a line break, then reverses them, so one trailing line ending
 * is ignored.
 */
package com.welnero.WelneroProcessing.ProcessFile;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.RandomAccessFile;
import java.util.logging.Level;
import java.util.logging.Logger;

class SaSCounter 
{
	
	private static String started = null;
	private static int count = 0;
	private static OutputStreamWriter os;
		
		
	public   synchronized static void count() throws FileNotFoundException, IOException
	{
		
		
	    
	    
	}

	
    // returns the last line of the file, or null on error
    private static String tail(File file) 
    {
        try (RandomAccessFile fileHandler = new RandomAccessFile(file, "r"))
        {
	        // The file handle is closed on both the success and the error path.
	        long fileLength = file.length() - 1;
	        StringBuilder sb = new StringBuilder();
	
	        // Example: "a\nbc\n" has fileLength 4; the final '\n' is skipped, 'c' and 'b' are
	        // collected, and the '\n' at position 1 stops the scan, giving "bc". An empty file
	        // makes fileLength -1, so the loop never runs and "" is returned.
	        for (long filePointer = fileLength; filePointer != -1; filePointer--) 
	        {
	            fileHandler.seek(filePointer);
	            int readByte = fileHandler.readByte();
	
	            if (readByte == 0xA) 
	            {
	                if (filePointer == fileLength) 
	                {
	                    continue;
	                } 
	                else 
	                {
	                    break;
	                }
	            } 
	            else if (readByte == 0xD)
	            {
	                // A '\r' is skipped only as the first half of a final "\r\n"; anywhere else it
	                // ends the line like '\n'.
	                if (filePointer == fileLength - 1) 
	                {
	                    continue;
	                } 
	                else 
	                {
	                    break;
	                }
	            }
	
	            sb.append((char) readByte);
	        }
	
	        return sb.reverse().toString();
	        
        } catch (FileNotFoundException ex) 
        {
        	// Errors are logged at SEVERE and the method falls through to return null.
        	Logger.getLogger(SaSCounter.class.getName()).log(Level.SEVERE, null, ex);
        } catch (IOException ex) 
        {
        	Logger.getLogger(SaSCounter.class.getName()).log(Level.SEVERE, null, ex);
        }
        return null;
    }
	

}
