/*
 * Static helpers that provide document-base and page-display calls whether or not an applet has
 * been registered with setApplet. With an applet they delegate to its context. Without one, the
 * document base is a file URL for the working directory, cached after the first successful build,
 * and documents open through an external process. Help files open through the Windows file handler
 * when running as an application on Windows, and through showDocument otherwise.
 */
package com.ixrolio.fswitch.lib.ui;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

import java.applet.Applet;

public class AppletWrap {
//************************************************************************
//* Constructor
//************************************************************************
private AppletWrap (){
}
//************************************************************************
//* Static Methods
//************************************************************************
public final static boolean isApplet (){
	return (_applet != null);
	}
//************************************************************************
public final static void setApplet(Applet applet){
	_applet = applet;
	}
//************************************************************************
static String _browser = "netscape";
public static String getBrowser(){
	return _browser;
	}
//************************************************************************
public static void setBrowser (String browser){
	_browser = browser;
	}
//************************************************************************
public static URL getDocumentBase (){
    ResourceBundle.getBundle( "com.ixrolio.fswitch.lib.ui.resources.UIResources" );
	if (isApplet()) return _applet.getDocumentBase();
	if (_url == null) try{
		String cwd = System.getProperty("user.dir");
		if (System.getProperty("os.name").startsWith("Win")){
			StringBuffer buf = new StringBuffer ("file://///");
			buf.append(cwd.replace('\\','/'));
			buf.append("/");
			_url = new URL(buf.toString());
			}
		else {
			StringBuffer buf = new StringBuffer ("file://");
			buf.append(cwd);
			buf.append("/");
			_url = new URL(buf.toString());
			}
		}
	catch (Exception ex){
		// On failure _url stays null and null is returned, so the next call tries again.
		_logger.log(Level.WARNING,"getDocumentBase",ex);
		}
	return _url;
	}
//************************************************************************
public static void showDocument(URL url, String target) {
    ResourceBundle resources = null;
    resources = ResourceBundle.getBundle( "com.ixrolio.fswitch.lib.ui.resources.UIResources" );
	if (isApplet()) {_applet.getAppletContext().showDocument(url, target); return;}
	try {
		if (System.getProperty("os.name").startsWith("Win")){
			StringBuffer buf = new StringBuffer ("rundll32 url.dll,FileProtocolHandler ");
			buf.append(url);
			close(Runtime.getRuntime().exec(buf.toString()));
			}
		else {
			StringBuffer buf = new StringBuffer ("openURL(");
			buf.append(url);
			buf.append(")");
			// First asks a running browser to open the URL with -remote openURL(...), and waits
			// for it to finish so its exit code can be read.
			Process p = Runtime.getRuntime().exec(new String[] {_browser, "-remote", buf.toString()});
			try {p.waitFor();} catch (InterruptedException ex){}
			// A nonzero exit is logged, a new browser process is started with the URL directly,
			// and the thread then sleeps for five seconds.
			if (p.exitValue() != 0) {
	    		 buf = new StringBuffer (resources.getString ("AppletWrap 1"));
	    		 buf.append(url);
	             _logger.log (Level.WARNING,buf.toString());
	             close(Runtime.getRuntime().exec(new String[] {_browser, url.toString()}));
	             try {Thread.currentThread().sleep(5000);} catch (InterruptedException iex){}
				} else {
	    		 buf = new StringBuffer (resources.getString ("AppletWrap 2"));
	    		 buf.append (resources.getString ("AppletWrap 2a"));
	             _logger.log (Level.WARNING, buf.toString());
				}
				// Runs after either outcome, closing the remote process's streams.
				close(p);
			}
		}
	catch (IOException ex){
		Util.errorMessage(ex.getMessage());
		}
	}
//************************************************************************
public static void showHelp(String helpFile) throws MalformedURLException, IOException{
	if (!isApplet() && System.getProperty("os.name").startsWith("Win")){
		StringBuffer buf = new StringBuffer ("rundll32 url.dll,FileProtocolHandler ");
		// Forward slashes in the help path are turned into backslashes for the Windows handler.
		buf.append(helpFile.replace('/','\\'));
		Process p = Runtime.getRuntime().exec(buf.toString());
		close(p);
		}
	else showDocument(new URL(getDocumentBase(),helpFile),"help");
	}
//************************************************************************
static void close(Process p) throws IOException{
	p.getErrorStream().close();
	p.getInputStream().close();
	p.getOutputStream().close();
	}
//************************************************************************
//* Class Objects
//************************************************************************
static Logger _logger = Logger.getLogger ("com.ixrolio.fswitch.lib.ui.AppletWrap");

static URL _url;
static Applet _applet;
//************************************************************************
}
