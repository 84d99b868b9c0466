package com.ixrolio.fswitch.im;

import java.net.InetAddress;

public class ImUtil {
    private ImUtil() {
    }

    /**
     * This method finds the index of a name from a MIB variable name array
     * @param name The name to find
     * @param varNames The MIB varaible name array
     * @return The index of the name, or -1 if not found
     */
    static public int getVarIndex( String name, String[] varNames ) {
        for( int i = 0; i < varNames.length; ++i )
            if( name.compareTo( varNames[i] ) == 0 )
                return i;
        return -1;
    }

    /**
     *  Add device's IP address to file name:
     *      /flash/filename.tar
     *      /flash/nn_nn_nn_nn_filename.tar
     *
     * @param  fileName Original file name
     * @param  ipAddr device's ip address
     * @return file name with ip address prefixed
     */
    public static String prefixIpAddrFileName( String fileName, InetAddress ipAddr )
    {
        int n = -1;
        String dirName = "";
        String fn = fileName;
        int k = fileName.lastIndexOf( '/' );
        int kk = fileName.lastIndexOf( '\\' );
        if ( k != n ) {
            dirName = fileName.substring( 0, k + 1 );
            fn = fileName.substring( k + 1 );
        } else if ( kk != n ) {
            dirName = fileName.substring( 0, kk + 1 );
            fn = fileName.substring( kk + 1 );
        }

        if( ipAddr == null )
            return dirName + "nn_nn_nn_nn_" + fn;

        byte[] d = ipAddr.getAddress();
        StringBuffer buf = new StringBuffer();
        buf.append( dirName );
        for ( int i = 0; i < d.length; ++i ) {
            buf.append( d[i] & 0xff );
            buf.append( '_' );
        }
        buf.append( fn );
        return buf.toString();
    }
}
