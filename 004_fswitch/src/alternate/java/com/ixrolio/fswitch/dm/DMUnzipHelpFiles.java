/*
 * Unpacks a help zip archive into a directory on a worker thread, then opens the help page, unless
 * the page already exists, in which case it is opened at once. getInstance allows a new instance
 * only while _instance is null, and the finish, failure and cancel paths set it back to null. run
 * writes each entry and bumps the volatile _done counter. A companion ReadThread polls that
 * counter to drive a ProgressMonitor and decides the outcome. On completion it calls openHelp; on
 * cancel or stop it deletes the partly unpacked directory.
 */
package com.ixrolio.fswitch.dm;

import com.ixrolio.fswitch.lib.ui.AppletWrap;
import com.ixrolio.fswitch.lib.ui.Util;

import java.awt.Window;
import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import javax.swing.JOptionPane;
import javax.swing.ProgressMonitor;
import javax.swing.SwingUtilities;

/**
 * This class unzips the help zip file in case the help files are not
 * unzipped.
 */
public class DMUnzipHelpFiles extends Thread {

	static  DMUnzipHelpFiles _instance;

	private  Window	 _win;
	private  String	 _dirpath;
	private  String	 _filename;
	ProgressMonitor _pm;	
	/**
	 * Number of zip entries, set before ReadThread is started, so Thread.start makes the value
	 * visible to the poller.
	 */
	private int _total;
	/**
	 * Entries handled so far, written by the unzip thread and read by ReadThread, hence volatile.
	 */
	volatile int _done;
	/**
	 * Set by stopRunning (from ReadThread on cancel) or by a failure; the unzip loop checks it
	 * only after finishing each entry.
	 */
	private volatile  boolean _stop = false;
	private  boolean _unzipOnly = false;
	HelpCallbackIf _helpCallbackIf;
	
	/**
	 * Returns an instance of DMUnzipHelpFiles object. Return null if an instance is working now.
	 */
	public static DMUnzipHelpFiles getInstance(Window w, String dirPath, String fileName, boolean unzipOnly, HelpCallbackIf helpCallbackIf){
	    // A second request while one is pending gets null, so callers must check the result.
	    if(_instance != null){
		System.out.println("Unzipping is working ...");
		return null;
	    }
	    _instance = new DMUnzipHelpFiles(w, dirPath, fileName, unzipOnly, helpCallbackIf);
	    return _instance;
	}
	
	/**
	 * Returns an instance of DMUnzipHelpFiles object. Return null if an instance is working now.
	 */
	public static DMUnzipHelpFiles getInstance(Window w, String dirPath, String fileName){
	    
	    return getInstance(w, dirPath, fileName, false, null);
	}
	
	private DMUnzipHelpFiles(Window w, String dirPath, String fileName, boolean unzipOnly, HelpCallbackIf helpCallbackIf) {
		super();
	    	_win = w;
		_dirpath = dirPath;
		_filename = fileName;
		_done = 0;
		_stop = false;
		_unzipOnly = unzipOnly;
		_helpCallbackIf = helpCallbackIf;
	}
	
	public void run() {
		
	    final int        BUFFER = 4000;
	    final int        LOCALEPATHLEN = 1; // /locale path
	    File dirFile = new File(_dirpath);
		if (dirFile.exists() && dirFile.isDirectory() && (new File(_dirpath + _filename + Discover._HelpFileType)).exists()) {
			openHelp();
			return ;
		}
		
	    ZipFile zfile = null;
	    // unzip the help zip file into a directory on the user's system.
	    try {        
		// The archive sits beside the directory: a _dirpath of "doc/help/" drops its trailing
		// separator and reads "doc/help.zip".
		String    zipFileName  = _dirpath.substring(0, _dirpath.length() - 1) + ".zip"; 
		    
		zfile        = new ZipFile (zipFileName);
		_total				   = zfile.size();
		Enumeration             zlist      = zfile.entries ();
		
		// This failure happens before the monitor and ReadThread exist, so only _instance needs
		// resetting.
		if(!dirFile.exists() && !dirFile.mkdir()) {
			JOptionPane.showMessageDialog(_win,"Unable to open " + _dirpath, "Error", JOptionPane.ERROR_MESSAGE);
			_instance = null;
			return;
		}
		_pm = new ProgressMonitor(Discover._Dm, "Unzipping " + zipFileName, "Please wait...", 0, _total);
		new ReadThread(DMUnzipHelpFiles.this).start();
		
		ZipEntry    ze = null;
		byte[] buf        = new byte [ BUFFER ];
		int count = 0;
		String parentDir = _dirpath.substring(0, _dirpath.lastIndexOf(File.separator));
		// For "doc/help/" parentDir is "doc/help" and parentCurWorDir is "doc/"; directory entries
		// are created there under their full entry name.
		String parentCurWorDir = parentDir.substring(0, parentDir.lastIndexOf("/") + 1);
		while (zlist.hasMoreElements ()) {
			ze = (ZipEntry) zlist.nextElement ();
			String name = ze.getName();
			int startPos = LOCALEPATHLEN;
			// The first path component of a file entry is dropped, so "en/html/a.htm" becomes
			// _dirpath + "html/a.htm"; a '/' in the first or second character moves the search
			// start one place further.
			if (name.charAt(0) == '/' || name.charAt(1) == '/') {
				startPos += 1;
			}
			int pos = name.indexOf('/', startPos);
			/* store in the system in the location of the .zip file */
			String newName = _dirpath + name.substring(pos + 1);
			String outBase = ze.isDirectory() ? parentCurWorDir : _dirpath;
			String outName = ze.isDirectory() ? parentCurWorDir + name : newName;
			// Canonical paths must stay under the output base, so an entry such as "../x" that
			// would resolve outside is skipped rather than written.
			if (!isInside(outBase, outName)) {
				System.out.println("skipping " + name);
			} else if (ze.isDirectory()) {
								
			    File f = new File(parentCurWorDir + name);  
										
				if (!f.exists() && !f.mkdir()) {
					System.out.println("can't make dir " + name);
					_stop = true;
					_instance = null;
					return;
				}
			} else {
				/* make sure our path exists on the target system */
				if (!addDirectory(newName)) {
					System.out.println("can't make dir " + newName);
					_stop = true;
					_instance = null;
					return;
				}
				BufferedInputStream is = new BufferedInputStream(zfile.getInputStream(ze));
				FileOutputStream fos = null;
				try {
					/* output file */
					fos   = new FileOutputStream(newName);
					while ((count = is.read(buf, 0, BUFFER)) != -1) {
						if (count != BUFFER) {
							fos.write(buf, 0, count);
						} else {
							fos.write(buf);
						}
					}
					fos.close();
				} catch (Exception x) {
					System.out.println("can not open " + x);
					// Rethrown as IOException so the outer handler shows the error dialog and sets
					// _stop, which makes ReadThread clean up.
					throw new IOException("can not open " + newName + ": " + x);
				} finally {
					if (fos != null) {
						try {
							fos.close();
						} catch (IOException e) {
						}
					}
					is.close();
				}
			}
			if (_stop) {
				zfile.close ();
				_instance = null;
				return;
			}
			_done++;
		}
		// Forcing _done to _total lets ReadThread leave its loop and open the help, even if some
		// entries were skipped.
		_done = _total;
		zfile.close ();
		_instance = null;
	    }
	    catch (IOException e) {
	    	System.out.println("DMUnzipHelpFiles : " + e);
	    	JOptionPane.showMessageDialog(_win,"Unable to open " + _dirpath + _filename + Discover._HelpFileType, "Error", 
	    	JOptionPane.ERROR_MESSAGE);
	    	_stop = true;
	    	_instance = null;
	    	return;
	}
	finally {
		if (zfile != null) {
			try {
				zfile.close ();
			} catch (IOException e) {
			}
		}
	}
	}
	
    private static boolean isInside(String base, String path) throws IOException {
		String basePath = new File(base).getCanonicalPath();
		String target = new File(path).getCanonicalPath();
		// Appending the separator keeps a sibling like "/a/bc" from matching base "/a/b".
		String prefix = basePath.endsWith(File.separator) ? basePath : basePath + File.separator;
		return target.equals(basePath) || target.startsWith(prefix);
    }

    private boolean addDirectory(String outputFile) {
		// Whichever of '/' or '\\' comes last marks the end of the directory part.
		int index = outputFile.lastIndexOf('/');
		if (outputFile.lastIndexOf('\\') > index) {
			index = outputFile.lastIndexOf('\\');
		}
		String localPath = outputFile.substring(0, index);
		File myFile = new File(localPath);
		if (myFile.exists()) {
			return true;
		}
		if (!myFile.mkdir()) {
			return false;
		}
		return true;
    }
	
	public void stopRunning() {
		_stop = true;
	}
	
	/**
	 * Clears _instance before the callback, so the callback may start a new unzip.
	 */
	public void openHelp() {

		// show the help page unless only unzipping was asked for
		if (!_unzipOnly) {
			try {
				AppletWrap.showHelp(_dirpath + _filename + Discover._HelpFileType);
			} catch (Exception e) {
				Util.errorMessage(_win, e);
			}
		}
		_instance = null;
		if (_helpCallbackIf != null)
		{
			_helpCallbackIf.invokeHelp();
		}
	}

    /**
     * This is a Thread for display ProgressBar.
     */
	static class ReadThread extends Thread {
            final DMUnzipHelpFiles owner;
	    ReadThread(DMUnzipHelpFiles owner) {
		super();
        	this.owner = owner;
	    }

	    public void run(){
			// Polls every 50 ms. Progress is pushed through invokeLater because Swing components
			// must be updated on the event thread.
			while(!owner._pm.isCanceled()){
			
				try {
						Thread.currentThread().sleep(50);
					} catch (InterruptedException ie) {
						ie.printStackTrace();	
					}
					if(owner._done >= owner._total || owner._stop)
						break;
                                
					SwingUtilities.invokeLater(new Runnable() {
						
                        public void run() {
                            owner._pm.setProgress(owner._done);
                        }
					});
			}
			if(owner._pm.isCanceled()) {
            	JOptionPane.showMessageDialog(owner._win,"Operation Canceled!", "Cancellation", JOptionPane.ERROR_MESSAGE);
				owner.stopRunning();
				owner._pm.close();
				cleanupFiles(owner._dirpath);
	        } else {
				owner._pm.close();
				// _stop means a failure ended the unzip, so the partial output is removed instead
				// of opening help.
				if (!owner._stop) {
			    owner.openHelp();
			    if (_instance == owner) {
			        _instance = null;
			    }
				} else {
				cleanupFiles(owner._dirpath);
				}
			}
	    }
	    	
		private void cleanupFiles(String filename) {
	    	File file = new File(filename);
	    	try {
				// Children are deleted first, depth first, because File.delete cannot remove a
				// non-empty directory.
				if (file.exists() && file.isDirectory()) { //  we need to delete all files in this directory
					File[] contents = null;
					contents = file.listFiles();
					 	if (contents != null) {
					 		for (int i=0; i < contents.length; i++) {
					 			if (contents[i].exists()) { // we shouldn't have to check if it isn't there
			 					    if (contents[i].exists() && contents[i].isDirectory()) {
			 						    cleanupFiles(contents[i].getPath());
			 					    }
			 					    contents[i].delete();
					 			}			 		    
					 		}
					 	}
					file.delete(); // now the directory is empty, so it needs to be deleted 
			 	}
			} catch (Exception e) {}
		} 
	}
    
}
