/*
 * Supplies the message text for the util package, found through ResourceBundle.getBundle by
 * RESOURCE_NAME. Each constant names a lookup key. ThreadPool looks these keys up by their literal
 * strings, so a key changed here must also change there.
 */
package com.ixrolio.fswitch.lib.util.resources;

import java.util.ListResourceBundle;

public class UtilResources extends ListResourceBundle
{

    public static final String RESOURCE_NAME          = "com.ixrolio.fswitch.lib.util.resources.UtilResources";
    /**
     * Equals the logger name ThreadPool uses.
     */
    public static final String THREADPOOL_LOGGER      = "com.ixrolio.fswitch.lib.util.ThreadPool";

    public static final String BITMAP_ALLINDEX        = "Bitmap 1";
    public static final String BITMAP_TOO_SMALL       = "Bitmap 2";
    public static final String BLOCKINGQUEUE_MSG      = "BlockingQueue 1";
    public static final String THREADPOOL_TITLE       = "Thread pool 1";
    public static final String THREADPOOL_T           = "Thread pool 2";
    public static final String THREADPOOL_INTERRUPT   = "Thread pool 3";
    public static final String THREADPOOL_EXITS       = "Thread pool 4";
    public static final String THREADPOOL_CLOSE       = "Thread pool 5";



    /**
     * Returns the shared static array itself, which ListResourceBundle reads to build its key
     * lookup.
     */
    public Object[][] getContents()
    {
        return contents;
    }

    /**
     * Each row pairs a key with its text. Leading spaces belong to the message, because callers
     * append the text directly, as in "T3" plus " exits".
     */
    static final Object[][] contents = {

        { BITMAP_ALLINDEX        , "All indexes must be non-negative "                       },
        { BITMAP_TOO_SMALL       , "Array too small to encode largest Index "                },
        { BLOCKINGQUEUE_MSG      , "Tried to access a closed BlockingQueue"                  },
        { THREADPOOL_TITLE       , "Thread_pool"                                             },
        { THREADPOOL_T           , "T"                                                       },
        { THREADPOOL_INTERRUPT   , "is interrupted"                                          },
        { THREADPOOL_EXITS       , " exits"                                                  },
        { THREADPOOL_CLOSE       , "Tried to execute operation on a closed Thread_pool"      },

    };

}
