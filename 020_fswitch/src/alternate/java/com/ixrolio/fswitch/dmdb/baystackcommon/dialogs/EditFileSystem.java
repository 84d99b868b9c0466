/*
 * Customizes a generic edit form after it builds by greying out or hiding radio choices and
 * renaming some field labels. The constructor looks up two variable indexes, and callers can
 * supply two label indexes through the setters. Those setters must be called before build() to
 * have any effect, since build() reads the indexes only then.
 */
package com.ixrolio.fswitch.dmdb.baystackcommon.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.EditForm;
import com.ixrolio.fswitch.lib.ui.GroupButtonPanel;
import com.ixrolio.fswitch.lib.ui.RadioButtonPanel;

import javax.swing.AbstractButton;
import javax.swing.JComponent;

/**
 * Class which creates an Edit Form for "File System"
 */

public class EditFileSystem extends EditForm {

  public EditFileSystem(String[] vars, DMDialog parent) {
    super(vars, parent);
    _action = super.getVarIndex("s5AgInfoFileAction");
    _asciiCfgManualDnld = super.getVarIndex("s5AgSysAsciiConfigManualDownload");
  }
  int _action = -1;
  int _450ImgFnameLabelIdx    = -1;
  int _460ImgFnameLabelIdx    = -1;
  int _asciiCfgManualDnld = -1;

  public void set450ImgFnameLabelIdx( int aIdx450 ) {
    _450ImgFnameLabelIdx = aIdx450;
  }

  public void set460ImgFnameLabelIdx( int aIdx460 ) {
    _460ImgFnameLabelIdx = aIdx460;
  }
  public void build() {
    super.build();
    // A value of -1 skips this block, leaving the action radio panel as the base form built it.
    if (_action != -1) {
      ((RadioButtonPanel)super.getComponentAt(_action)).getButton("other").setEnabled(false);
      JComponent button = ((RadioButtonPanel)super.getComponentAt(_action)).getButton("upldImg");
      if (button != null)
        button.setVisible(false);
    }
    // Only positive label indexes are applied, so an index of 0 or the default -1 leaves the label
    // text as built.
    if (_450ImgFnameLabelIdx > 0)
      super.getLabel(_450ImgFnameLabelIdx).setText("450ImgFileName:");
    if (_460ImgFnameLabelIdx > 0) {
      super.getLabel(_460ImgFnameLabelIdx).setText("ImgFileName:");
      // The 460 setting also renames the label right after it, so that next index must exist on
      // the form.
      super.getLabel(_460ImgFnameLabelIdx+1).setText("FwFileName(Diag):");
    }
    if (_asciiCfgManualDnld != -1) {
      GroupButtonPanel buttonGroup = (RadioButtonPanel)super.getComponentAt(_asciiCfgManualDnld);
			AbstractButton button;
			// Each status choice is disabled only if the panel has it; a missing choice is skipped
			// rather than failing.
			if (( button = buttonGroup.getButton("passed"))     != null) button.setEnabled( false );
			if (( button = buttonGroup.getButton("inProgress")) != null) button.setEnabled( false );
			if (( button = buttonGroup.getButton("failed"))     != null) button.setEnabled( false );

    }
  }
} //EOF
