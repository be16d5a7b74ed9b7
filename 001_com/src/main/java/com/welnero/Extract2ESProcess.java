package com.welnero;

import com.rallavo.WelneroAPI.Welnero;
import com.welnero.JAXB.WelneroFullObject;
import com.welnero.config.Source;
import com.welnero.escoredao.WelneroFullObjectDAOBase;

import java.io.File;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Handles one file: extracts it, stores the result through the DAO, then deletes or moves the
 * source as Source says. All records go to the WelneroExtract2ES logger.
 */
class Extract2ESProcess implements Runnable {

    Source src;
    File thefile;
    WelneroFullObjectDAOBase fullObjDAO;

    public Extract2ESProcess(WelneroFullObjectDAOBase fullObjDAO, Source src, File f) {
        this.src = src;
        this.thefile = f;
        this.fullObjDAO = fullObjDAO;
    }

    @Override
    public void run() {
        try {
            WelneroFullObject rfo = Welnero.getWelneroInstance().processFileWelneroFullObject(thefile);

            // A null result returns before the delete or move, so the file stays where it is.
            if (rfo == null) {
                Logger.getLogger(WelneroExtract2ES.class.getName()).log(Level.WARNING,
                        "Processing file ''{0}'' produced no results", thefile.getAbsolutePath());
                return;
            }

            store(rfo);
        } catch (Exception ex) {
            // Any exception ends the run with no delete or move. Only the message is logged, not
            // the stack trace.
            Logger.getLogger(WelneroExtract2ES.class.getName()).log(Level.SEVERE,
                    "Received exception: {0}", ex.getMessage());
        }
    }

    /**
     * Stores the extraction result of the file, then deletes or moves the file.
     */
    void store(WelneroFullObject rfo) {
        // Write results to the destination
        boolean persistBulkWelneroFullObject = fullObjDAO.persistWelneroFullObject(rfo);
        if (persistBulkWelneroFullObject) {
            Logger.getLogger(WelneroExtract2ES.class.getName()).log(Level.INFO,
                    "Stored results from ''{0}''", thefile.getAbsolutePath());
        } else {
            Logger.getLogger(WelneroExtract2ES.class.getName()).log(Level.WARNING,
                    "FAILED to stored results from ''{0}''", thefile.getAbsolutePath());
        }

        // now process either deletion or movement
        if (this.src.isDeleteAfter()) {
            // Deletion takes precedence over a moveTo setting. It runs only if the
            // store above succeeded.
            if (persistBulkWelneroFullObject && this.thefile.delete()) {
                Logger.getLogger(WelneroExtract2ES.class.getName()).log(Level.FINE,
                        "Deleted file ''{0}''", thefile.getAbsolutePath());
            } else {        
                Logger.getLogger(WelneroExtract2ES.class.getName()).log(Level.WARNING,
                        "Failed to delete file ''{0}''", thefile.getAbsolutePath());
            }
        } else if (this.src.getMoveTo() != null) {
            // Keeps the file name inside the moveTo directory. renameTo reports failure by
            // returning false rather than throwing, and its behaviour is platform-dependent.
            if (this.thefile.renameTo(new File(this.src.getMoveTo(), this.thefile.getName()))) {
                Logger.getLogger(WelneroExtract2ES.class.getName()).log(Level.FINE,
                        "Moved file ''{0}''", thefile.getAbsolutePath());
            } else {
                Logger.getLogger(WelneroExtract2ES.class.getName()).log(Level.WARNING,
                        "Failed to move file ''{0}''", thefile.getAbsolutePath());
            }
        }
    }

}
