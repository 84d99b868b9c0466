package com.ixrolio.fswitch.lib.ui;

import java.applet.Applet;
import java.applet.AppletContext;
import java.applet.AppletStub;
import java.applet.AudioClip;
import java.awt.Image;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.net.URL;
import java.util.Enumeration;

import javax.swing.BorderFactory;
import javax.swing.JApplet;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.border.BevelBorder;

/**
 * Implements an Applet Frame. It's meant to be used
 * to embed JApplets within JFrames so that standalone
 * version of the application use the same interface as applets.
 * If you are developing standalone applications, you need to
 * override the implementations of methods such as getParameter(),
 * getCodeBase(), etc.
 * <p>
 * @see AppletWrap
 */
public abstract class AppletFrame extends JFrame implements AppletStub, AppletContext
{
	/** Place on the frame to update the status */
	JLabel _status;

	/**
	 * Build a frame from an applet
	 * @param applet the embedded Applet
	 * @param framed true to show the applet inside this frame
	 */
	public AppletFrame( JApplet applet, boolean framed )
	{
		// The stub must be set before init() so calls the applet makes during init, such as
		// getParameter or getDocumentBase, already reach this frame.
		applet.setStub( this );

		if ( framed )
		{
			if ( applet.getJMenuBar() != null )
			{
				setJMenuBar( applet.getJMenuBar() );
			}

			// The frame shares the applet's content pane, so the status label added below also
			// goes into the applet's own pane.
			setContentPane( applet.getContentPane() );

			// Add a status label
			_status = new JLabel( "Status" );
			_status.setBorder( BorderFactory.createBevelBorder( BevelBorder.LOWERED ) );
			getContentPane().add( "South", _status );

			// Closing this window ends the whole JVM, not just the frame.
			addWindowListener( new WindowAdapter(){
				public void windowClosing(WindowEvent e){
					System.exit(0);
			    }
			} );

			// init runs before pack so pack sizes the components init added; start runs only once
			// the frame is visible.
			applet.init();
			pack();
			setVisible( true );
			applet.start();
		}
		else
		{
			// Without a frame, the applet runs with no window and no status label, and _status
			// stays null.
			applet.init();
			applet.start();
		}
	}

	// Implementation of AppletStub
	public boolean isActive()
	{
		return true;
	}

	public void appletResize(int width,int height)
	{
	}

	public AppletContext getAppletContext()
	{
		return this;
	}

	/**
	 * Every parameter name gets an empty string, never null.
	 */
	public String getParameter(String name)
	{
		return "";
	}

	// Implementation of AppletContext
	public Applet getApplet(String name)
	{
		// Applet lookup, audio clips and images are not provided; these always return null.
		return null;
	}

	public Enumeration getApplets()
	{
		return null;
	}

	public AudioClip getAudioClip(URL url)
	{
		return null;
	}

	public Image getImage(URL url)
	{
		return null;
	}

	/**
	 * Code base and document base are the same URL here.
	 */
	public URL getCodeBase()
	{
		return AppletWrap.getDocumentBase();
	}

	public URL getDocumentBase()
	{
		return AppletWrap.getDocumentBase();
	}

	public void showDocument(URL url)
	{
		AppletWrap.showDocument(url,null);
	}

	public void showDocument(URL url,String target)
	{
		AppletWrap.showDocument(url,target);
	}

	public void showStatus(String status)
	{
		if ( _status != null )
		{
			_status.setText(status);
		}
	}
}
