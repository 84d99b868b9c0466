/*
 * Unpacks every entry of a jar into the process's working directory, keeping each entry's relative
 * path. Entries are visited in order. Each is checked with isWithin, then made a directory or
 * copied out. The first entry whose canonical path leaves the working directory aborts the run
 * with an IOException, and entries written before it stay on disk.
 */
package com.ixrolio.fswitch.lib.util;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

public class JarExtract
{
    public static void extract( String jarFilename ) throws IOException {
		// Made canonical so that isWithin's prefix test compares it against canonical entry paths.
		File baseDir = new File( "." ).getCanonicalFile();
		JarFile jar = new JarFile( jarFilename);
		try {
			// Get the listing of entries in the archive
			Enumeration enumeration = jar.entries();
			while( enumeration.hasMoreElements()) {
			JarEntry j = (JarEntry) enumeration.nextElement();
				if(  j == null ) {
					System.out.println( j.getName() + " not found.");
				}
				else {
					InputStream inputstream = jar.getInputStream(j);
					try{
						File path = new File( j.getName());
						if( !isWithin( baseDir, path )) {
							throw new IOException( j.getName() + " is outside the extraction directory." );
						}
						String jarPath = null;
						if( j.isDirectory()) {
							path.mkdirs();
						}
						else  {
							// create the parent directories of the entry
							jarPath = j.getName();
							// For "a/b/c.txt" the parent "a/b" is created first; a backslash is
							// tried only if the name has no forward slash.
							int err=jarPath.lastIndexOf('/');
							if(err==-1){
								err=jarPath.lastIndexOf('\\');
							}
							if(err!=-1){
								jarPath=jarPath.substring(0,err);
								File dirPath = new File(jarPath);
								dirPath.mkdirs();
							}

							FileOutputStream outputstream = new FileOutputStream( path );
							try {
								// Copies in 1024-byte chunks until read returns -1.
								byte[] buf = new byte[1024] ;
								int len = 0 ;
								while( (len = inputstream.read(buf)) != -1 ) {
									outputstream.write( buf, 0, len );
								}
								System.out.println( j.getName() + " extracted." );
							}
							finally {
								outputstream.close();
							}
						}
					}
					finally {
						inputstream.close() ;
					}
				}
			}
		}
		finally {
			jar.close() ;
		}
	}

	private static boolean isWithin( File baseDir, File file ) throws IOException {
		String basePath = baseDir.getPath();
		String filePath = file.getCanonicalPath();
		if( filePath.equals( basePath )) {
			return true;
		}
		// The trailing separator stops "/base2" from matching a base of "/base".
		String prefix = basePath.endsWith( File.separator ) ? basePath : basePath + File.separator;
		return filePath.startsWith( prefix );
	}
}
