package com.ixrolio.fswitch.dmdb;

import com.ixrolio.fswitch.lib.treetable.JTreeTable;
import com.ixrolio.fswitch.lib.ui.DialogKeyListener;
import com.ixrolio.fswitch.lib.ui.DialogUtil;

import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.Enumeration;
import java.util.ResourceBundle;
import java.util.StringTokenizer;
import java.util.logging.ConsoleHandler;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogManager;
import java.util.logging.Logger;
import java.util.prefs.BackingStoreException;
import java.util.prefs.Preferences;

import javax.swing.DefaultCellEditor;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreeNode;

/**
 * This class provides a dialog for the user to change logger levels.
 * @see java.util.logging.Logger
 */
public class LoggerDialog extends JDialog 
  implements ActionListener {
  
  static ResourceBundle _resources =
    ResourceBundle.getBundle("com.ixrolio.fswitch.dmdb.resources.DmdbResources");

  LoggerTreeTableModel _loggerTreeTableModel;
  JTreeTable _treeTable;
  DefaultMutableTreeNode _root = null;
  Logger _rootLogger = null;
  JScrollPane _scrollPanel = null;
  /**
   * Choices for the level editor. Each must match a name in LoggerTreeTableModel._levels, because
   * the chosen string goes through findLevel and an unmatched name becomes OFF. The last choice
   * maps to null, which clears a logger's own level.
   */
  static String _levels[] =  {
    Level.OFF.toString(),
    Level.SEVERE.toString(),
    Level.WARNING.toString(),
    Level.INFO.toString(),
    Level.CONFIG.toString(),
    Level.FINE.toString(),
    Level.FINER.toString(),
    Level.FINEST.toString(),
    Level.ALL.toString(),
    _resources.getString("LoggerDialog 1")
  };

  /**
   * actionPerformed dispatches on the first character of each button's action command, so commands
   * must start with S, L, R or C.
   */
  final static String _buttons[][] = {
    {_resources.getString("LoggerDialog 3"), _resources.getString("LoggerDialog 4")},
    {_resources.getString("LoggerDialog 5"), _resources.getString("LoggerDialog 6")},
    {_resources.getString("LoggerDialog 7"), _resources.getString("LoggerDialog 8")},
    {_resources.getString("LoggerDialog 9"), _resources.getString("LoggerDialog 10")}
  };

/**
 * Constructor for LoggerDialog.
 */
public LoggerDialog(JFrame parent) {
  super(parent, _resources.getString("LoggerDialog 2"));
  _scrollPanel = new JScrollPane();
  // buildTree creates _treeTable, so it has to run before the viewport is set below.
  buildTree();
  addWindowListener(new WindowAdapter() {
    public void windowClosing(WindowEvent e) {
      // Closing stores the bounds and column widths before the dialog is released.
      saveLoggerPrefs();
      dispose();
    }
  });

  _scrollPanel.setViewportView(_treeTable);
  JButton b[] = DialogUtil.buildButtons(_buttons, this);
  DialogUtil.buildDialog(this, parent, _scrollPanel , b);

  setResizable(true);

  // Find the size, position, and last state of the dialog.
  Preferences prefs = Preferences.userNodeForPackage(getClass());
  Preferences loggerPrefs = prefs.node("Logger");

  int location_x = loggerPrefs.getInt("LocationX", 0);
  int location_y = loggerPrefs.getInt("LocationY", 0);
  int width = loggerPrefs.getInt("Width", 300);
  int height = loggerPrefs.getInt("Height", 300);
  int c1 = loggerPrefs.getInt("Column 1", 150);
  int c2 = loggerPrefs.getInt("Column 2", 100);
  setBounds(location_x, location_y, width, height);

  new DialogKeyListener(this);

  show();
} 

/**
 * Finds or creates a child by display name. An existing child is returned as is and the logger
 * argument is ignored. A node made earlier as an intermediate keeps its null logger until
 * buildTree resolves it from the path. This also lets logger names arrive in any order.
 */
DefaultMutableTreeNode addChild(DefaultMutableTreeNode parent, Logger logger, String name) {
  // First search through the children to see if it already exists
  DefaultMutableTreeNode theNode = findNode(parent, name);

  if (theNode == null) {
    // This node was not found so let's add it.
    LoggerNode loggerNode = new LoggerNode(logger, name);
    theNode = _loggerTreeTableModel.addChild(parent, loggerNode);
  }

  return theNode;
}

/**
 * Rebuilds the whole tree from LogManager, replacing _root, the model and _treeTable. Callers
 * other than the constructor must put the new _treeTable into the viewport again.
 */
private void buildTree() {
  _root = null;

  LogManager logManager = LogManager.getLogManager();
  Enumeration loggerNames = logManager.getLoggerNames();

  if(loggerNames.hasMoreElements()){
    String rootLoggerName = (String)loggerNames.nextElement();
    Logger lg = Logger.getLogger(rootLoggerName);
    Logger parent = null;

    // Walks up from the first listed logger to the top of the hierarchy. If that logger has no
    // parent, parent stays null and the LogManager fallback below is used.
    while (lg.getParent() != null) {
      parent = lg.getParent();
      lg = parent;
    }

    if (parent != null) {
      _root = new DefaultMutableTreeNode(new LoggerNode(parent, parent.getName()));
    }
  }

  // If no root was found then it may be because the root is a LogManager
  if (_root == null) {
    _root = new DefaultMutableTreeNode(logManager);
  }

  _loggerTreeTableModel = new LoggerTreeTableModel(_root);
  _treeTable = new JTreeTable(_loggerTreeTableModel);

  // First see if the root has any Handlers.
  if (_root.getUserObject() instanceof LoggerNode) {
    // Handlers of the top logger become direct children of the tree root, next to the first name
    // segments.
    LoggerNode aNode = (LoggerNode)_root.getUserObject();
    Handler[] handlers = aNode.getLogger().getHandlers();
    if(handlers != null){
      for(int i = 0; i < handlers.length; i++){
        _loggerTreeTableModel.addChild(_root, handlers[i]);
      }
    }
  }

  // Set the column editor to be a combo box.  So when you double click one one of the
  // levels a combo box will show up only showing the possible levels to choose from.
  JComboBox levels = new JComboBox(new DefaultComboBoxModel(_levels));
  Class level;
  if(levelClass != null) {
      level = levelClass;
  } else {
      // Cached Class for Level. The editor must be keyed to the type the model reports for column
      // 1.
      level = levelClass = classForName("java.util.logging.Level");
  }
  _treeTable.setDefaultEditor(level, new DefaultCellEditor(levels));

  // Set the width of the colums based on the preferences.
  Preferences prefs = Preferences.userNodeForPackage(getClass());
  Preferences loggerPrefs = prefs.node("Logger");
  int c1 = loggerPrefs.getInt("Column 1", 150);
  int c2 = loggerPrefs.getInt("Column 2", 100);
  // Both the preferred and the current widths are set, using 150 and 100 when nothing is stored.
  _treeTable.getColumnModel().getColumn(0).setPreferredWidth(c1);
  _treeTable.getColumnModel().getColumn(1).setPreferredWidth(c2);
  _treeTable.getColumnModel().getColumn(0).setWidth(c1);
  _treeTable.getColumnModel().getColumn(1).setWidth(c2);

  loggerNames = logManager.getLoggerNames();

  // Loop through each logger name and pull it apart via the "." separator.
  // We need to build the logger tree in the order genealogically.  Each successive
  // child has the parents of it already existing.
  while (loggerNames.hasMoreElements()) {
    String loggerName = (String)loggerNames.nextElement();
    // StringTokenizer drops empty tokens: "a..b" yields "a" and "b", and an empty name yields
    // none, so that logger adds no node here.
    StringTokenizer tokenizer = new StringTokenizer(loggerName, ".");
    int tokenCount = tokenizer.countTokens();

    DefaultMutableTreeNode currentNode = _root;
    for (int i = 0; i < tokenCount; i++) {
      String name = tokenizer.nextToken();

      DefaultMutableTreeNode nextNode = null;
      // Only the last segment gets the real Logger. Earlier segments are created with null.
      if (i == tokenCount - 1) {
        // This is the last token, add the node with the Logger present.
        Logger logger = Logger.getLogger(loggerName);
        boolean existed = findNode(currentNode, name) != null;
        nextNode = addChild(currentNode, logger, name);

        // Now we need to add the handlers for the node.
        Handler[] handlers = logger.getHandlers();
        if(handlers != null && !existed){
          for(int j = 0; j < handlers.length; j++){
            _loggerTreeTableModel.addChild(nextNode, handlers[j]);
          }
        }
      } else {
        nextNode = addChild(currentNode, null, name);
      }
      currentNode = nextNode;

      // Intermediate nodes are created without a Logger.  For example if the Logger
      // name was "a.b.c" the nodes "a" and "b" start with a null Logger, which is
      // then looked up from the node's path.
      Object theObject = currentNode.getUserObject();
      if (theObject instanceof LoggerNode) {
        LoggerNode loggerNode = (LoggerNode)theObject;
        if (loggerNode.getLogger() == null) {
          // This path will end up being "a.b.c" for example.
          TreeNode[] path = currentNode.getPath();
          StringBuffer sb = new StringBuffer();
          // Start the loop at 1 becasue we don't need the root in the name.
          for (int j = 1; j < path.length; j++ ) {
            sb.append(path[j].toString());
            if (j < (path.length - 1)) {
              sb.append(".");
            }

            // Each pass replaces the node's logger, so after the last pass it holds the logger for
            // the full dotted path.
            Logger logger = Logger.getLogger(sb.toString());
            loggerNode.setLogger(logger);

            // Now we need to add the handlers for the node.
            Handler[] handlers = logger.getHandlers();
            if(handlers != null){
              for(int k = 0; k < handlers.length; k++){
                _loggerTreeTableModel.addChild(currentNode, handlers[k]);
              }
            }
          }
        }
      }
    }
  }
}

/**
 * Linear scan of direct children by toString. The first match wins, and null means there is no
 * such child.
 */
DefaultMutableTreeNode findNode(DefaultMutableTreeNode parent, String str) {
  Enumeration children = parent.children();
  while (children.hasMoreElements()) {
    DefaultMutableTreeNode child = (DefaultMutableTreeNode)children.nextElement();
    if (child.toString().equals(str)) {
      return child;
    }
  }
  return null;
}

/**
 * Applies stored levels to the live loggers and handlers, then rebuilds the tree so the display
 * matches.
 */
private void loadPreferences() {
  // Load the package preferences.
  Preferences prefs = Preferences.userNodeForPackage(getClass());
  Preferences loggerPrefs = prefs.node("Logger");

  // Load the levels up first.
  Preferences levelPrefs = loggerPrefs.node("Levels");
  String levelPrefsChildren[] = null;

  // First get the root (base) Logger levels.
  try {
    // Root keys sit directly on the Levels node. They apply to the tree root's logger, or to the
    // root logger when the tree root holds the LogManager.
    Logger rootLogger = (_root.getUserObject() instanceof LoggerNode)
      ? ((LoggerNode)_root.getUserObject()).getLogger() : Logger.getLogger("");
    String keys[] = levelPrefs.keys();
    for (int i = 0; i < keys.length; i++) {
      if (keys[i].equals("Level")) {
        // Level must be loaded.
        String levelPref = levelPrefs.get("Level", Level.OFF.toString());
        // findLevel returns null for the last level choice, which clears the level, and OFF for
        // any unknown name.
        Level aLevel = _loggerTreeTableModel.findLevel(levelPref);
        rootLogger.setLevel(aLevel);
      } else if (keys[i].equals("Handler")) {
        // Handler must be loaded.
        Handler handlers[] = rootLogger.getHandlers();
        String levelPref = levelPrefs.get("Handler", Level.OFF.toString());
        Level aLevel = _loggerTreeTableModel.findLevel(levelPref);

        for(int j = 0; j < handlers.length; j++) {
          handlers[j].setLevel(aLevel);
        }
      }
    }

    // Now that we have the root logger level we can get the child loggers.
    levelPrefsChildren = levelPrefs.childrenNames();
  } catch (BackingStoreException e) {
    // Just catch and continue.  For some reason we could not read back the
    // preferences.
  }

  // Stays null when the backing store could not be read, and then no child logger is touched.
  if (levelPrefsChildren != null) {
    for (int i = 0; i < levelPrefsChildren.length; i++) {
      // Each child node is named by a full logger name. Logger.getLogger creates that logger if it
      // does not exist yet, so stored levels apply even before the application creates it.
      Logger logger = Logger.getLogger(levelPrefsChildren[i]);
      Preferences child = levelPrefs.node(levelPrefsChildren[i]);

      String keys[] = null;
      try {
        keys = child.keys();
      } catch (BackingStoreException e) {
        // If this fails don't do anything.  Just continue as if nothing happened.
      }

      if (keys != null) {
        for (int j = 0; j < keys.length; j++) {
          if (keys[j].equals("Level")) {
            // Level must be loaded.
            String levelPref = child.get("Level", Level.OFF.toString());
            Level aLevel = _loggerTreeTableModel.findLevel(levelPref);
            logger.setLevel(aLevel);
          } else if (keys[j].equals("Handler")) {
            // Handler must be loaded.
            Handler handlers[] = logger.getHandlers();
            String levelPref = child.get("Handler", Level.OFF.toString());
            Level aLevel = _loggerTreeTableModel.findLevel(levelPref);
            // With no handlers, a stored handler level produces a new ConsoleHandler at that
            // level. A null level adds nothing.
            if (handlers == null || handlers.length == 0) {
              if(aLevel == null) {
                // If there is a level then we have another path below but if there is
                // no level then we can just bail assuming no handler needs to be created.
                continue;
              }
              // if there are no handers or the length is zero
              // create a new handler.
              ConsoleHandler newHandler = new ConsoleHandler();
              newHandler.setLevel(aLevel);
              logger.addHandler(newHandler);
            } else {
              for(int k = 0; k < handlers.length; k++) {
                handlers[k].setLevel(aLevel);
              }
            }
          }
        }
      }
    }
  }

  // Rebuild so that new handlers and changed levels appear. The new table then replaces the old
  // one in the viewport.
  buildTree();
  _scrollPanel.setViewportView(_treeTable);
  _scrollPanel.repaint();
}

/**
 * Rewrites the Levels node from the tree. Only explicitly set levels are stored. A null level
 * means inherited and is skipped, so a later load leaves those loggers as they are.
 */
private void savePreferences() {
  Preferences prefs = Preferences.userNodeForPackage(getClass());
  Preferences loggerPrefs = prefs.node("Logger");

  // Remove the levels first and then recreate the node.
  Preferences levelPrefs = loggerPrefs.node("Levels");
  try {
    levelPrefs.removeNode();
    // The flush pushes the removal to the backing store before the node is recreated empty.
    loggerPrefs.flush();
  } catch (BackingStoreException e) {
    // If this crashes then ignore the error because the preferences can still be saved without
    // removing the node by just overwritting the preferences.
  }
  levelPrefs = loggerPrefs.node("Levels");

  Enumeration nodes = _root.breadthFirstEnumeration();
  while (nodes.hasMoreElements()) {
    DefaultMutableTreeNode node = (DefaultMutableTreeNode)nodes.nextElement();
    Object userObject = node.getUserObject();

    if (userObject instanceof LoggerNode) {
      LoggerNode loggerNode = (LoggerNode)userObject;
      Logger logger = loggerNode.getLogger();
      if (logger == null) {
        continue;
      }
      Level loggerLevel = logger.getLevel();
      if (loggerLevel == null) {
        // Skip loggers which don't have a explicitly set level.
        continue;
      }
      prefs = levelPrefs.node(logger.getName());

      prefs.put("Level", loggerLevel.toString());
    } else if (userObject instanceof Handler) {
      Handler handler = (Handler)userObject;
      Level handlerLevel = handler.getLevel();
      if (handlerLevel == null) {
          // wasn't set explicitly
          continue;
      }
      // A handler's level is stored under its parent logger's name with key "Handler". With
      // several handlers the last one visited wins, and loading applies that one value to all of
      // them.
      node = (DefaultMutableTreeNode)node.getParent();
      userObject = node.getUserObject();
      if (userObject instanceof LoggerNode) {
        LoggerNode loggerNode = (LoggerNode)userObject;
        Logger logger = loggerNode.getLogger();
        if (logger == null) {
          continue;
        }
        prefs = levelPrefs.node(logger.getName());
        prefs.put("Handler", handlerLevel.toString());
      }
    }
  }
}

/**
 * Save the size and position of the dialog.
 */
final void saveLoggerPrefs() {
  // Save the size and position of the dialog.
  Preferences prefs = Preferences.userNodeForPackage(getClass());
  Preferences loggerPrefs = prefs.node("Logger");
  Rectangle r = getBounds();

  loggerPrefs.putInt("LocationX", r.x);
  loggerPrefs.putInt("LocationY", r.y);
  loggerPrefs.putInt("Width", r.width);
  loggerPrefs.putInt("Height", r.height);
  loggerPrefs.putInt("Column 1", _treeTable.getColumnModel().getColumn(0).getWidth());
  loggerPrefs.putInt("Column 2", _treeTable.getColumnModel().getColumn(1).getWidth());
}

public void actionPerformed(ActionEvent e) {
  // Dispatch is on the first character only: S saves levels, L loads them, R rebuilds the tree, C
  // closes. Any other character does nothing.
  String s  = ((JButton)e.getSource()).getActionCommand();
  char firstChar = s.charAt(0);
    
  switch (firstChar) {
    case 'S':
      savePreferences();
      break;
    case 'L':
      loadPreferences();
      break;
    case 'R':
      buildTree();
      _scrollPanel.setViewportView(_treeTable);
      _scrollPanel.repaint();
      break;
    case 'C':
      saveLoggerPrefs();
      dispose();
      break;
  }
}

static Class levelClass;

/** Resolves a class by name for the cached class references. */
static Class classForName(String x) {
    try {
        return Class.forName(x);
    }
    catch(ClassNotFoundException cnfe) {
        throw new NoClassDefFoundError(cnfe.getMessage());
    }
}

}
