/*
 * NavFrame is the application's single main window: a NavPanel with the navigation tree fills its
 * centre, and the menu bar, toolbar and status bar are borrowed from whichever DeviceManager is
 * current and handed back when another takes over. The static block picks the native look and feel
 * on Windows and shows an error when the installed Java version fails the required-version check.
 * main records the arguments, creates the frame through getInstance with a caption, and then calls
 * initialize. Frame geometry lives in plain fields: setters must run before initialize to take
 * effect, and initCoordinates writes the live geometry to the DeviceManager preferences.
 */
package com.ixrolio.fswitch.dm;

import com.ixrolio.fswitch.dmdb.DmId;
import com.ixrolio.fswitch.dmdb.DmUtil;
import com.ixrolio.fswitch.lib.ui.Util;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Image;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.prefs.Preferences;

import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JPanel;
import javax.swing.UIManager;

// ---------------------------------------------------------------------
//
//      NavFrame
//
// ---------------------------------------------------------------------
public class NavFrame extends JFrame
{
  // ---------------------------------------------------------------
  //      Data Members
  // ---------------------------------------------------------------
  static  ResourceBundle  _resources =
			  ResourceBundle.getBundle("com.ixrolio.fswitch.dm.resources.DmResources");
	static	Logger				_logger =
			  Logger.getLogger("com.ixrolio.fswitch.dm.NavFrame");
	
  /**
   * Set once by getInstance and never cleared, so isAlive only tells whether a frame has been
   * created.
   */
  static  NavFrame  _instance = null;

  /**
   * The bars currently borrowed from a DeviceManager; switchFrameDisplay gives them back to the
   * outgoing one.
   */
  JMenuBar	_currentMenuBar		= null;
	JPanel    _currentToolbar		= null;
	JPanel    _currentStatusbar	= null;
  BorderLayout  _layout          = null;    
  NavPanel	    _navPanel        = null;

  // -- Frame location
  int               _locationX     = 0;
  int               _locationY     = 0;
  /**
   * Default geometry applied by initialize's setBounds; initCoordinates overwrites these values
   * from the window's actual bounds.
   */
  int               _width       = 700;
  int               _height      = 500;
  /**
   * Divider position of the NavPanel splitter, applied once in initialize.
   */
  int               _splitLocation = 150;

  JPanel  _gridPanel = null;
  
  static {
    /** use native look and feel on Windows */
    if (System.getProperty("os.name").startsWith("Win")) {
      String laf = UIManager.getSystemLookAndFeelClassName();
      try {
        UIManager.setLookAndFeel(laf);
      } catch (Exception exc) {
        // use default java look and feel
      }
    }
    String  jdkVersionReq = _resources.getString("DeviceManager 1");
    String  jdkVersionInst = System.getProperty("java.version");
    // The check applies only to a JVM whose vendor string starts with "Sun"; other vendors are
    // never warned.
    if ((System.getProperty("java.vendor").startsWith("Sun")) &&
    	(DmId.compareVersions(jdkVersionReq, jdkVersionInst) < 0)) {
        String msg = _resources.getString("DeviceManager 2");
        DmUtil.errorMessage(msg);
    } 
  }

  // ---------------------------------------------------------------
  //      Constructors
  // ---------------------------------------------------------------
  private NavFrame()
  {
    // Unlike the caption constructor, this one builds and shows the frame at once.
    super("Alteon EMS");
    
    /**
		*	Construct UI elements and initialize the frame.
		*/

	  initialize();	    
	}

	private NavFrame(String caption)
	{
	  // Leaves initialize to the caller, as main does right after getInstance.
	  super(caption);
	}
  
	public static NavFrame getInstance()
	{
		if (_instance == null) {
			_instance = new NavFrame();
	  }
		return _instance;
	}

	public static NavFrame getInstance(String caption)
	{
		if (_instance == null) {
			// The caption matters only on the first call; once a frame exists, any caption is
			// ignored and the existing frame is returned.
			if (caption != null) _instance = new NavFrame(caption);
			else	_instance = new NavFrame();
	  }
		return _instance;
	}
	
	public static boolean isAlive()
	{
		return _instance != null;
	}

	/**
	* 	Method to switch the menu bar, toolbar and status bar in this frame to
	* 	those of DeviceManager dmNew, handing the previous ones back to dmCurrent.
	*/
	public void switchFrameDisplay(DeviceManager dmCurrent, DeviceManager dmNew)
	{
	  // The LastOpened menu is a single component inserted at index 1 of the new bar's first menu;
	  // adding it to a new parent removes it from the previous bar.
	  JMenu mbLast = LastOpened.getInstance().getMenu();
	  JMenuBar	mbNew = dmNew.getJMenuBar();
	  mbNew.getMenu(0).add(mbLast, 1);
			
	  // Compared by reference, so re-selecting the same DeviceManager hands nothing back.
	  if ((_currentMenuBar != null) && (_currentMenuBar != mbNew))
	  dmCurrent.setJMenuBar(_currentMenuBar);
				
  	_currentMenuBar = mbNew;
	  _instance.setJMenuBar(mbNew);

			
	  JPanel toolbar = dmNew.getToolbar();
	  // The old toolbar must be removed explicitly, because adding another component at North
	  // leaves the old one as a child of the content pane.
	  if ((_currentToolbar != null) && (!_currentToolbar.equals(toolbar))) {
	    _instance.getContentPane().remove(_currentToolbar);
	    dmCurrent.getContentPane().add("North", _currentToolbar);
	  }
				
	  _currentToolbar = toolbar;
	  // Added even when unchanged, so the toolbar is always registered at North.
	  _instance.getContentPane().add(toolbar, "North");
	  
    JPanel statusbar = dmNew.getStatusBar();
		if ((_currentStatusbar != null) && (!_currentStatusbar.equals(statusbar))) {
	    _instance.getContentPane().remove(_currentStatusbar);
	    dmCurrent.getContentPane().add("South", _currentStatusbar);
 		}
		
		_currentStatusbar = statusbar; 
		_instance.getContentPane().add(statusbar, "South");
			
		// validate lays out the swapped components before repaint draws them.
		_instance.validate();
		_instance.repaint();

		// Clears the dialog area so no dialog from the previous device stays on screen.
		_navPanel.putDialog(null);
	}
  
  // ---------------------------------------------------------------
  //      Instance Methods
  // ---------------------------------------------------------------

  /**
   * 	Initialize this frame (set up ui elements).
   */
    public void initialize()
    {
      // Swing work, done on the event thread as DM.initialize's is: off it, pack() below can
      // deadlock with the forms of the device that the tree's initialize opens.
      if (!java.awt.EventQueue.isDispatchThread())
      {
        try
        {
          java.awt.EventQueue.invokeAndWait(new Runnable()
          {
            public void run()
            {
              initialize();
            }
          });
        } catch (Exception ex)
        {
          // On failure the warning is logged and the frame is left unbuilt; the return below stops
          // this thread from running the body a second time.
          _logger.log(Level.WARNING, _resources.getString("DM 33"), ex);
        }
        return;
      }

      // Use border layout
      //
      setContentPane(new JPanel(new BorderLayout()));
      Container content = getContentPane();
      // The cast holds because the content pane was just replaced with a BorderLayout panel.
      _layout = (BorderLayout) content.getLayout();
      
      // Construct NavPanel
      //
      _navPanel = new NavPanel(this);

      // Find screen size.
      int maxWidth = Toolkit.getDefaultToolkit().getScreenSize().width;
      int maxHeight = Toolkit.getDefaultToolkit().getScreenSize().height;
      
      // A screen-sized preferred size only guides pack; setBounds at the end sets the real size.
      _navPanel.setPreferredSize(new Dimension(maxWidth,maxHeight));
      content.add(_navPanel, BorderLayout.CENTER);

      // Closing is handled by the window listener.
      setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
      
      // Add window listener.
      addWindowListener(new WindowAdapter() {
          public void windowClosing(WindowEvent e) {
            // exitAction saves preferences first, then the rmiregistry is destroyed, TFTP is
            // stopped on Windows only, and the JVM exits.
            exitAction();
          /**
          	*	Release any resources accessed by this program (rmiregistry and TFTP)
          	*/
          	DM.destroyRmiregistry();
    	    	if (System.getProperty("os.name").startsWith("Win")) {
  	    			DM.stopTftpd();
				    }
            System.exit(0);
          }
        });

		  // Initialize the navigation tree.
      //
      getNavTree().initialize();
			
		  // Set the icon for NavFrame
		  Image icon = Util.loadIcon(_resources.getString("DeviceManager 9")).getImage();
		  this.setIconImage(icon);

      // Set split position
      //
      getNavPanel().getSplitter().setDividerLocation(getSplitPosition());

      // Cause components to request their sizes.
      // Display frame.
      pack();
      
      // Set position and size of the frame
      //
      this.setBounds(_locationX, _locationY, _width, _height);
      // setBounds comes after pack so the stored geometry, not the packed size, decides the final
      // window.
      this.setVisible(true);
    }
  
	/**
	* 	Exported methods.
	*/
	public static void main(String[] args)
	{
		DM.setArguments(args);
		// The caption constructor does not initialize, so the explicit call below is the only one.
		DM._navFrame = NavFrame.getInstance(_resources.getString("NavFrame 1"));
		DM._navFrame.initialize();
			
	} //	end main()

	public NavPanel getNavPanel()
	{
	  return _navPanel;
	}
    
	public NavTree getNavTree()
	{
	  // Null until initialize has built the panel.
	  if (_navPanel != null) {
	    return _navPanel.getTree();
	  } else {
	    return null;
	  }
	}

	public void setLocationX(int x) {
	  _locationX = x;
  }
	
	public void setLocationY(int y) {
	  _locationY = y;
  }
	
	public void setNavWidth(int width) {
	  _width = width;
	}
	
	public void setNavHeight(int height) {
	  _height = height;
	}
	
	public void setSplitPosition(int pos) {
	  _splitLocation = pos;
  }

	public int getLocationX() {
	  return _locationX;
	}
	
	public int getLocationY() {
	  return _locationY;
	}
	
	public int getNavWidth() {
	  return _width;
	}
	
	public int getNavHeight() {
	  return _height;
	}
	
	public int getSplitPosition() {
	  return _splitLocation;
	}

  public void initCoordinates() {
    try {
      // Reads the singleton's bounds, which are this frame's own bounds when called on the
      // instance.
      Rectangle rect = NavFrame.getInstance().getBounds();
      // Any exception here is swallowed, so a failed lookup or write leaves preferences unsaved
      // without notice.
      DeviceManager dm = DM.getDeviceManager(" ");
      Preferences root = dm.getPreferences();
      _width = rect.width;
      _height = rect.height;
      _locationX = rect.x;
      _locationY = rect.y;
      _splitLocation = _navPanel.getSplitLocation();
      root.putInt("FrameLocationX", _locationX);
      root.putInt("FrameLocationY", _locationY);
      root.putInt("FrameWidth", _width);
      root.putInt("FrameHeight", _height);
      root.putInt("FrameSplitPosition", _splitLocation);
    } catch (Exception e) {}
    
  }

  public void exitAction() 
  {
    // DM's own shutdown runs before the preference and last-opened saves.
    DM.exitAction();

    try {
      PrefDialog.save(null, DM.getDeviceManager(" "));
      LastOpened.getInstance().write(null);
    } catch (Exception preferenceSaveException) {
      // Save failures are only logged, so the closing handler still releases resources and exits.
      _logger.log(Level.WARNING, _resources.getString("NavFrame 2"), preferenceSaveException);
    }
  }
}
