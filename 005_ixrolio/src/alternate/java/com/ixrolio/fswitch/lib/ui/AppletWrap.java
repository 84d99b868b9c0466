package com.ixrolio.fswitch.lib.ui;

import java.applet.Applet;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;

/**
* Wrapper for applet context to allow application to run 
* stand-alone without changes.
* <p> The standard applet control is implemented inline and is called 
* by the applets as seen below.
* The wrapper calls and stand-alone application calls will be overloaded so that 
* this class can
* decide to call the applet or do whatever needs to be done.
* <pre><b>Sample Code:</b>
*
*	public void init() {
*		if (isApplet()) {
*			init((Applet)this);
*		} else {
*			// allocate equivalent application here...
*			init( (JPanel) this.getContentPane() );
*		}
*	}
*	..
*	..
*</pre>
*/
public class AppletWrap
{
	/**
	 * The local directory URL is built on the first getDocumentBase call outside applet mode, then
	 * reused.
	 */
	static URL _url;
	/**
	 * A non-null value means applet mode; every static method here branches on it.
	 */
	static Applet _applet;

	private AppletWrap() {}

	public final static boolean isApplet()
	{
		return (_applet != null);
	}

	public final static void setApplet(Applet applet)
	{
		_applet = applet;
	}

	/**
	 * Gets the base URL. This is the URL of the applet,
	 * minus the last path component. If the application is run from
	 * local file system, the base URL will be the local directory
	 * selected.
	 *
	 * @return an URL object
	 */
	public static URL getDocumentBase()
	{
		URL url = null;

		if (isApplet())
		{
			url = _applet.getDocumentBase();
		}
		else
		{
			// If building the URL fails, the error is printed and null is returned, and the next
			// call tries again.
			if (_url == null)
			{
				try
				{
					String dir = System.getProperty("user.dir");

					// The "///" after file is specific for Windows
					if ( System.getProperty( "os.name" ).startsWith("Win") )
					{
						_url=new URL("file://///"+dir.replace('\\','/')+"/");
					}
					else
					{
						// The trailing slash makes relative URLs resolve inside the directory, so
						// new URL(base, "help/a.html") stays under dir.
						_url=new URL("file://"+dir+"/");
					}
				}
				catch( Exception ex )
				{
					System.err.println( ex );
				}
			}

			url=_url;
		}

		return url;
	}

	/**
	 * Opens a target URL in the browser. The target can be a frame or
	 * a new window.
	 *
	 * @param url URL of target to display
	 * @param target the target panel (frame or new window)
	 */
	public static void showDocument(URL url, String target)
	{
		if (isApplet())
		{
			_applet.getAppletContext().showDocument(url,target);
		}
		else // This must be an application if it gets here
		{
			try
			{
				if ( System.getProperty("os.name").startsWith("Win") )
				{
					// The URL is handed to the Windows default handler, with no wait and no exit
					// check.
					close(Runtime.getRuntime().exec("rundll32 url.dll,FileProtocolHandler "+url));
				}
				else if(System.getProperty("os.name").startsWith("Linux"))
				{
					// -remote asks an already running browser to open the URL. A nonzero exit
					// means none answered, so a new browser is started with the URL.
					Process p=Runtime.getRuntime().exec(new String[] {"mozilla", "-remote", "openURL("+url+")"});

					try
					{
						// exitValue throws IllegalThreadStateException while the process still
						// runs, so the code waits first.
						p.waitFor();
					}
					catch (InterruptedException e){}

					if (p.exitValue() != 0)
					{
						System.out.println( "no mozilla running; start one... "+url );

						close(Runtime.getRuntime().exec(new String[]{"mozilla",url.toString()}));
					}
					else
					{
						System.out.println( "Mozilla is running. If you couldn't see the display, please run \"xhost\" before starting management application." );
					}

					close(p);
				}
				else
				{
					// Any other OS follows the same steps with netscape.
					Process p=Runtime.getRuntime().exec(new String[] {"netscape", "-remote", "openURL("+url+")"});

					try
					{
						p.waitFor();
					}
					catch (InterruptedException e){}

					if (p.exitValue() != 0)
					{
						System.out.println( "no netscape running; start one... "+url );

						close(Runtime.getRuntime().exec(new String[]{"netscape",url.toString()}));
					}
					else
					{
						System.out.println("Netscape is running. If you couldn't see the display, please run \"xhost\" before starting management application.");
					}

					close(p);
				}
			}
			catch (IOException ie)
			{
				Util.errorMessage(ie.getMessage());
			}
		}
	}


	/**
	 * Shows the help page at the given path relative to the document base
	 */
	public static void showHelp(String helpKey)
		throws MalformedURLException, IOException
	{
		// Applets and non-Windows systems resolve helpKey against the document base and open it in
		// the "_help" target. Windows applications pass helpKey unresolved, with slashes turned to
		// backslashes.
		if ( isApplet() || !System.getProperty("os.name").startsWith("Win") )
		{
			showDocument(new URL(getDocumentBase(), helpKey),"_help");
		}
		else if ( System.getProperty("os.name").startsWith("Win") )
		{
			// Applications run on Win are using different way to call help
			Runtime rt = Runtime.getRuntime();
			Process help =
			rt.exec("rundll32 url.dll,FileProtocolHandler "+helpKey.replace('/','\\'));
			close(help);
		}
	}

	/**
	 * Closes the child's three pipes only. It neither waits for the process nor destroys it.
	 */
	static void close(Process p) throws IOException
	{
		p.getErrorStream().close();
		p.getInputStream().close();
		p.getOutputStream().close();
	}
}
