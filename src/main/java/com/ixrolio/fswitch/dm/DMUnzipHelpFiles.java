package com.ixrolio.fswitch.dm;

import com.ixrolio.fswitch.lib.ui.AppletWrap;
import com.ixrolio.fswitch.lib.ui.Util;

import java.awt.Window;
import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Enumeration;
import java.util.Properties;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import javax.swing.JOptionPane;
import javax.swing.ProgressMonitor;
import javax.swing.SwingUtilities;

/**
* DMUnzipHelpFiles unzips the help files into the help directory
* 
*/
public class DMUnzipHelpFiles extends Thread {

	/**
	 * Non-null while an unzip is in progress. Every exit path of run, openHelp and ReadThread
	 * resets it to null.
	 */
	static DMUnzipHelpFiles _instance;

	private Window _win; 		// Window, 
	private String _dirpath; 	// Directory Path
	private String _helpTag; 	// HelpTag
	ProgressMonitor _pm; 		// ProgressMonitor
	private int _total; 		// Number of entries
	volatile int _done; 			// Number of entries done
	/**
	 * Set by ReadThread on cancel and by run on failure; polled by both.
	 */
	private volatile boolean _stop = false; // Stop flag

	private boolean _unzipOnly = false;
	HelpCallbackIf _helpCallbackIf;
	
	/**
	 * Shared by all instances. It maps help tags to file names and is cleared whenever the unzip
	 * flag is turned off.
	 */
	static Properties _mapProperty = new Properties();
	
	/**
	 * True once help is known to be unpacked. Later runs then open help without unzipping.
	 */
	static boolean _doneUnzipFlag = false;

	/**
	 * Used by other objects to access the static singleton instance.
	 * We can call openHelp if the _doneUnzipFlag is set to true;
	 */
	public static DMUnzipHelpFiles getInstance(Window win, String dirpath, String helpTag,
		boolean unzipOnly, HelpCallbackIf helpCallbackIf) 
	{
		// While an unzip is running, callers get null and must handle it.
		if(_instance != null)
		{
			System.out.println("Unzipping is working ...");
			return null;
		}
		else
			_instance = new DMUnzipHelpFiles(win, dirpath, helpTag, unzipOnly, helpCallbackIf);
		
		return _instance;
	}

	public static DMUnzipHelpFiles getInstance(Window win, String dirpath, String helpTag) 
	{
		return getInstance(win, dirpath, helpTag, false, null);
	}

	/**
	* DMUnzipHelpFiles
	* @param win  Window
	* @param dirpath Directory Path to unzip files
	* @param helpTag assigned HelpTag
	*/
	private DMUnzipHelpFiles(Window win, String dirpath, String helpTag,
		boolean unzipOnly, HelpCallbackIf helpCallbackIf) 
	{
		_win     = win;
		_dirpath = dirpath;
		_helpTag = helpTag;
		_done    = 0;
		_stop    = false;
		_unzipOnly = unzipOnly;
		_helpCallbackIf = helpCallbackIf;
	}

	/*
	 * Unzip the help file in thread
	 */
	public void run() 
	{
		// Either step can set _doneUnzipFlag, if the map file or the main help file already
		// exists.
		setupHelpMapProperties();
		checkMainHelpExistence();
		
		if (_doneUnzipFlag)
		{
			openHelp();
			return;
		}
		
		// Open the file using ZipFile
		File d = new File(_dirpath);
		ZipFile zipFile = null; 
		
		try {
			// _dirpath must end with a separator, since its last character is dropped: "help/"
			// gives "help.zip".
			String zipFileName = _dirpath.substring(0, _dirpath.length() - 1 ) + ".zip";
			zipFile = new ZipFile(zipFileName);
			_total = zipFile.size();
			Enumeration entries = zipFile.entries();

			if(!d.exists() && !d.mkdir()) 
			{
				JOptionPane.showMessageDialog(
							_win, 
							"Unable to open " +_dirpath, 
							"Error", 
							JOptionPane.ERROR_MESSAGE);
				_instance = null;
				return;
			}

			// ProgressMonitor will be started in the context of current thread
			_pm = new ProgressMonitor( 
					Discover._Dm, 
					"Unzipping " + zipFileName, 
					"Please wait...", 
					0, 
					_total);

			// Start the Readthread. 
			// "readthread" will update ProgressMonitor until done
			ReadThread thread = new ReadThread(this);
			// Started only after _pm exists, because ReadThread polls it.
			thread.start();
		
			// Now process the entries
			byte data[] = new byte[4000];				
		
			// Form base dir
			String dPath = _dirpath.substring(0, _dirpath.lastIndexOf(File.separator));
			// With _dirpath "/a/help/", dPath is "/a/help" and basePath is "/a/". Directory
			// entries go under basePath, file entries under _dirpath.
			String basePath = dPath.substring(0, dPath.lastIndexOf('/') + 1);

			while (entries.hasMoreElements()) {
		        	ZipEntry entry = (ZipEntry)entries.nextElement();
			    	String name = entry.getName();

				// Get the index
				int idx;
			    	// Drops the first path component: "help/x/y.htm" becomes _dirpath + "x/y.htm".
			    	if ( name.charAt(0) == '/' || name.charAt(1) == '/')
					idx = name.indexOf('/', 2);
				else
					idx = name.indexOf('/', 1);

			    	String fname = _dirpath + name.substring(idx+1);

			    	// Entries that resolve outside the target, for example via "..", are skipped
			    	// rather than written.
			    	if (entry.isDirectory() ? !isWithin(basePath, basePath + name)
			    			: !isWithin(_dirpath, fname)) {
					System.out.println("skipping " + name);
				}
			    	else if (entry.isDirectory()) {
					File f = new File(basePath + name);
					if (!f.exists() && !f.mkdir()) {
						System.out.println("can't make dir " + name);
						_stop = true;
						_instance = null;
						return;
					}
				}
				else {				
					// before we try to write anything, see if
					// the directories it is in exist and if not make it
					if (addDirectory(fname) == false) {
						System.out.println("can't make dir " + fname);
						_stop = true;
						_instance = null;
						return;
					}

					// Create buffered input stream
					BufferedInputStream in = 
						new BufferedInputStream(zipFile.getInputStream(entry));
					int numread = 0;
					FileOutputStream out = null;

					try {
						out = new FileOutputStream(fname);
						while ((numread = in.read(data, 0, 4000)) != -1) {
							if(numread == 4000) 
								out.write(data);
							else {
								out.write(data, 0, numread);
							}
						} // While
						out.close();
					}catch (Exception e) {
						System.out.println("can not open " + e);
						throw new IOException("can not open " + fname + ": " + e);
					} finally {
						if (out != null) {
							try {
								out.close();
							} catch (IOException e) {
							}
						}
						in.close();
					}
				}

				// Checked after each entry. ReadThread deletes the partial tree on cancel.
				if (_stop) {
					zipFile.close();
					_instance = null;
					return;
				}
			
				_done++;
			} // While enumeration		
			// Forces ReadThread's completion test to pass, since skipped entries are counted in
			// _total too.
			_done = _total;
			zipFile.close();
			_instance = null;
		} catch(IOException e) { 
			System.out.println("DMUnzipHelpFiles : " + e);
			String helpFileName = lookupFileName(_helpTag);
			JOptionPane.showMessageDialog(
					_win, 
					"Unable to open " + _dirpath + helpFileName, 
					"Error", 
					JOptionPane.ERROR_MESSAGE);
			_stop = true;
			_instance = null;
			return;
		} finally {
			if (zipFile != null) {
				try {
					zipFile.close();
				} catch (IOException e) {
				}
			}
		}
	} // End Run

	/**
	* @param base Base directory
	* @param path Path to check
	* @return true if path resolves to base or a location below it
	*/
	private static boolean isWithin(String base, String path) throws IOException {
		// An empty base means the current directory. Canonical paths resolve ".." before
		// comparing.
		String b = new File(base.length() == 0 ? "." : base).getCanonicalPath();
		String p = new File(path).getCanonicalPath();
		if (p.equals(b))
			return true;
		// The trailing separator keeps "/a/help2" from counting as inside "/a/help".
		return p.startsWith(b.endsWith(File.separator) ? b : b + File.separator);
	}

	/**
	* @param dir Directory name
	* @return boolean
	*/
	private boolean addDirectory(String dir) {

		// make sure there is a directory to create... this should be the
		// last one in the filepath.
	
		int index;
		// Either separator ends the directory part: "a/b\c.htm" gives "a/b". Only the last level
		// is created, so its parent must already exist.
		index = dir.lastIndexOf('/');

		if (dir.lastIndexOf('\\') > index)
			index = dir.lastIndexOf('\\');

		String tempDir = dir.substring(0, index);
		File f = new File(tempDir);

		if (f.exists()) return true;
		else {
			if (f.mkdir()) 
				return true;
			else 
				return false;
		}
	}

	public void stopRunning()
	{
		_stop = true;
	}

	/**
	* Invoke HTML help after it is unzipped
	*/
	public void openHelp()
	{
		// With unzipOnly, help is not shown, but the instance is still released and the callback
		// still runs.
		if(_unzipOnly == false) {
			try {
				String fName = lookupFileName(_helpTag);
				AppletWrap.showHelp(_dirpath + fName);
				
			} catch (Exception e) {
				Util.errorMessage(_win, e);
			}
		}
		
		_instance = null;

		// Now invoke help call back if present
		if(_helpCallbackIf != null)
			_helpCallbackIf.invokeHelp();
	}
	
	/**
	 * read the map file in the same directory 
	 */
	void setupHelpMapProperties()
	{
		// Loaded only once. If the map file exists, help counts as unpacked, even when loading it
		// fails.
		if(_doneUnzipFlag)
			return;
		
		File mapFile = new File( _dirpath + DeviceManager._helpMapFile);
		if(mapFile.exists())
		{
			BufferedInputStream bs = null;
			try
			{
				bs = new BufferedInputStream(new FileInputStream(mapFile));
				
				if(bs != null)
					_mapProperty.load(bs);
			}
			catch(FileNotFoundException fe)
			{}
			catch(IOException ioe)
			{}
			finally
			{
				if(bs != null)
				{
					try
					{
						bs.close();
					}
					catch(IOException ioe)
					{}
				}
			}
			setUnzipFlag(true);	
		}
		else
			_mapProperty.clear();
	}
	
	/**
	 * the main help file should exist in the same directory
	 */
	void checkMainHelpExistence()
	{
		if(_doneUnzipFlag)
			return;
		
		// The main help file alone is also enough to mark help as unpacked.
		File mainHelpFile = new File( _dirpath + Discover._HelpMainFile + Discover._HelpFileType);	
		if(mainHelpFile.exists())
			setUnzipFlag(true);	
			
		//the non-existence is taken care in  setupHelpMapProperties()		
	}

	/**
	 * lookup the tag name from the map
	 */
	public static String lookupFileName(String inTagName)
	{
		// An unmapped tag is used as the file name itself, e.g. "intro" becomes "intro" +
		// _HelpFileType.
		String fileName = _mapProperty.getProperty(inTagName, inTagName);
		
		if(!fileName.endsWith(Discover._HelpFileType))
			fileName += Discover._HelpFileType;  //make sure the file can be open

		return fileName;	
	}
	
	/**
	 * set the static unzip flag
	 */
	public static void setUnzipFlag(boolean in_flag)
	{
		_doneUnzipFlag = in_flag;
		if(_doneUnzipFlag == false)
			_mapProperty.clear();
	}

	/***************************************************************************
	* ReadThread
	*/
	static class ReadThread extends Thread 
	{
		final DMUnzipHelpFiles  helper;

		ReadThread(DMUnzipHelpFiles helper) 
		{
			this.helper = helper;
		}

		public void run() 
		{
		 	// Polls every 50 ms, and progress updates are posted to the Swing event thread.
		 	while(!helper._pm.isCanceled()) 
			{
		    		try {
					Thread.currentThread().sleep(50);
		    		}catch(InterruptedException e) {
					e.printStackTrace();
		    		}

		    		if(helper._done >= helper._total || helper._stop)
		        		break;

				// Update GUI thread
		    		SwingUtilities.invokeLater(new Runnable() {
		              		public void run() {
		                		helper._pm.setProgress(helper._done);
					}
		            	});
			}
		
			if(helper._pm.isCanceled())
			{
				JOptionPane.showMessageDialog
				(
					helper._win, 
					"Operation Canceled!", 
					"Cancellation", 
					JOptionPane.ERROR_MESSAGE
				);
			
				// On cancel, the unzip loop is told to stop and the whole _dirpath tree is
				// deleted.
				helper.stopRunning();
				helper._pm.close();
				cleanupFiles(helper._dirpath);

				return;
			}

			helper._pm.close();
			if (helper._stop)
			{
				cleanupFiles(helper._dirpath);
				return;
			}
			
			// After a full unzip, the map is reread from the unpacked files before help opens.
			helper.setupHelpMapProperties();
			
			setUnzipFlag(true);	

			// Now open the HTML help file
			helper.openHelp();

			if (_instance == helper)
				_instance = null;
		}
		
		/**
		* When the progress is cancelled, remove all the files unzipped already
		* @param dirPath Pathname to the unzipped files 
		*/
		private void cleanupFiles(String dirPath)
		{
			// Children are deleted first, because File.delete fails on a non-empty directory.
			File tempFile = new File (dirPath);
			try {
	 			if (tempFile.exists() && tempFile.isDirectory()) {
					// If it is a directory, delete its children first
					File[] list = tempFile.listFiles();
					if (list != null) {
						for (int i = 0; i < list.length; i++) {
							File file = list[i];
							if ( file.exists()) {
								// Recursively, if a child is a directory
					 			if ( file.exists() && file.isDirectory() )
									cleanupFiles ( file.getPath());
								file.delete();
							}
						}
					}
					// Delete the directory itself now.
					tempFile.delete();
		 			}
			} catch (Exception e) {}
		}
	} // end of ReadThread 

} // End of DMUnzipHelpFiles
