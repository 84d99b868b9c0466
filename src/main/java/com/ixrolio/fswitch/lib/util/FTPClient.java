package com.ixrolio.fswitch.lib.util;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;

import org.apache.commons.net.ftp.FTPFile;
import org.apache.commons.net.ftp.FTPFileEntryParserImpl;
import org.apache.commons.net.ftp.FTPListParseEngine;
import org.apache.commons.net.ftp.FTPReply;

/////////////////////////////////////////////////////////////////////
//
// FTPClient
//
// FTP client session on port 21, carried out by the Apache Commons Net
// FTPClient. Commands the server refuses throw FTPException with the
// server's reply; connection failures throw IOException.
//

public class FTPClient
{
    org.apache.commons.net.ftp.FTPClient _ftp = new org.apache.commons.net.ftp.FTPClient();

    // Progress of get, read by other threads while it runs.
    volatile int _currentSize = 0;
    volatile boolean _ftpDone = false;

    /**
     * Connects to the FTP server on the given host.
     */
    public FTPClient( InetAddress host ) throws IOException, FTPException
    {
        _ftp.connect( host );
        if( !FTPReply.isPositiveCompletion( _ftp.getReplyCode() ) )
        {
            String reply = reply();
            _ftp.disconnect();
            throw new FTPException( reply );
        }
    }

    String reply()
    {
        String s = _ftp.getReplyString();
        return ( s == null ) ? "" : s.trim();
    }

    public void login( String user, String password ) throws IOException, FTPException
    {
        if( !_ftp.login( user, password ) )
            throw new FTPException( reply() );
    }

    public void setType( FTPTransferType type ) throws IOException, FTPException
    {
        if( !_ftp.setFileType( type._fileType ) )
            throw new FTPException( reply() );
    }

    /**
     * Takes effect on the next data connection; no command is sent.
     */
    public void setConnectMode( FTPConnectMode mode )
    {
        if( mode._passive )
            _ftp.enterLocalPassiveMode();
        else
            _ftp.enterLocalActiveMode();
    }

    public void chdir( String dir ) throws IOException, FTPException
    {
        if( !_ftp.changeWorkingDirectory( dir ) )
            throw new FTPException( reply() );
    }

    /**
     * Lists a directory, the current one for an empty or null dir.
     *
     * @param full true for the server's full listing lines (LIST), as the
     *             server writes them; false for the names only (NLST)
     */
    public String[] dir( String dir, boolean full ) throws IOException, FTPException
    {
        if( dir != null && dir.length() == 0 )
            dir = null;
        if( !full )
        {
            String[] names = _ftp.listNames( dir );
            if( names == null )
                throw new FTPException( reply() );
            return names;
        }
        FTPListParseEngine engine = _ftp.initiateListParsing( RawLineParser.class.getName(), dir );
        if( !FTPReply.isPositiveCompletion( _ftp.getReplyCode() ) )
            throw new FTPException( reply() );
        FTPFile[] files = engine.getFiles();
        String[] lines = new String[ files.length ];
        for( int i = 0; i < files.length; i++ )
            lines[i] = files[i].getRawListing();
        return lines;
    }

    /**
     * Keeps every listing line as it is, header lines included.
     */
    public static class RawLineParser extends FTPFileEntryParserImpl
    {
        public FTPFile parseFTPEntry( String line )
        {
            FTPFile file = new FTPFile();
            file.setRawListing( line );
            return file;
        }
    }

    /**
     * Copies remoteFile to the local file localPath. getCurrentSize gives the
     * bytes received so far and isFtpDone turns true when get ends, also on
     * failure. The copy stops early once the thread owner is interrupted.
     */
    public void get( String localPath, String remoteFile, Thread owner ) throws IOException, FTPException
    {
        _currentSize = 0;
        _ftpDone = false;
        try
        {
            InputStream in = _ftp.retrieveFileStream( remoteFile );
            if( in == null )
                throw new FTPException( reply() );
            boolean stopped = false;
            try
            {
                OutputStream out = new FileOutputStream( localPath );
                try
                {
                    byte[] buf = new byte[ 8192 ];
                    int n;
                    while( ( n = in.read( buf ) ) != -1 )
                    {
                        out.write( buf, 0, n );
                        _currentSize += n;
                        if( owner != null && owner.isInterrupted() )
                        {
                            stopped = true;
                            break;
                        }
                    }
                }
                finally
                {
                    out.close();
                }
            }
            finally
            {
                in.close();
            }
            // Reads the transfer's final reply; after an early stop the server may report an abort.
            if( !_ftp.completePendingCommand() && !stopped )
                throw new FTPException( reply() );
        }
        finally
        {
            _ftpDone = true;
        }
    }

    public int getCurrentSize()
    {
        return _currentSize;
    }

    public boolean isFtpDone()
    {
        return _ftpDone;
    }

    /**
     * Logs out and closes the connection.
     */
    public void quit() throws IOException, FTPException
    {
        try
        {
            _ftp.logout();
        }
        finally
        {
            _ftp.disconnect();
        }
    }
}
