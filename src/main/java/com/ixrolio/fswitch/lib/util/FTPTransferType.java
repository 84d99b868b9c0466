package com.ixrolio.fswitch.lib.util;

import org.apache.commons.net.ftp.FTP;

/////////////////////////////////////////////////////////////////////
//
// FTPTransferType
//
// Representation type FTPClient asks the server for (TYPE command).
//

public class FTPTransferType
{
    /** Bytes are sent unchanged (TYPE I). */
    public static final FTPTransferType BINARY = new FTPTransferType( FTP.BINARY_FILE_TYPE );

    final int _fileType;

    private FTPTransferType( int fileType )
    {
        _fileType = fileType;
    }
}
