/*
 * Adjusts the file-system edit form after the base form builds. In a stack of more than one
 * chassis the binary-config unit number field is disabled and hidden. Radio choices that must not
 * be picked are disabled or hidden, and the image file name labels are renamed. The two label
 * indices come only from their setters, which must be called before build, and a value of -1 skips
 * that relabel.
 */
package com.ixrolio.fswitch.dmdb.baystackcommon.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.EditForm;
import com.ixrolio.fswitch.dmdb.baystackcommon.elements.BayStack;
import com.ixrolio.fswitch.lib.ui.RadioButtonPanel;

import javax.swing.JToggleButton;

public class EditFileSystem extends EditForm
{
	int _action = -1;
	int _s5AgSysBinaryConfigUnitNumber = -1;
	int _450ImgFnameLabelIdx = -1;
	int _460ImgFnameLabelIdx = -1;
	int _asciiCfgManualDnld = -1;
	
	public EditFileSystem(String[] args, DMDialog parent)
	{
		super(args, parent);
		
		_action = getVarIndex("s5AgInfoFileAction");
		_asciiCfgManualDnld = getVarIndex("s5AgSysAsciiConfigManualDownload");
	
		_s5AgSysBinaryConfigUnitNumber = getVarIndex("s5AgSysBinaryConfigUnitNumber");
	}

	public EditFileSystem(String[] args)
	{
		this(args, null);
	}
	
	public void build() {
		super.build();
		
		// In a stack of several chassis the field is both disabled and hidden, not just greyed
		// out.
		if(_s5AgSysBinaryConfigUnitNumber != -1 && BayStack.getChassisCount() > 1) {
			setEnabled(_s5AgSysBinaryConfigUnitNumber, false);
			setComponentVisibleAt(_s5AgSysBinaryConfigUnitNumber, false);
		}
			   
		if (_action != -1) {
	  	((RadioButtonPanel)getComponentAt(_action)).getButton("other").setEnabled(false);
                // upldImg may not exist on every device, so it is null-checked before being
                // hidden.
                JToggleButton b = ((RadioButtonPanel)getComponentAt(_action)).getButton("upldImg");
	  	if (b != null) b.setVisible(false);
		}
            // The test is >0, so an index of 0 is also skipped.
            if (_450ImgFnameLabelIdx > 0) {
                getLabel(_450ImgFnameLabelIdx).setText("450ImgFileName:");
            }
          
            if (_460ImgFnameLabelIdx > 0)
            {
                getLabel(_460ImgFnameLabelIdx).setText("ImgFileName:");
                // The row after the given index is relabelled too, so that index plus one must be
                // a label.
                getLabel(_460ImgFnameLabelIdx+1).setText("FwFileName(Diag):");
          
            }
            
            if (_asciiCfgManualDnld != -1) {
                // passed, inProgress and failed are disabled; each may be absent and is
                // null-checked.
                RadioButtonPanel radio = (RadioButtonPanel)getComponentAt(_asciiCfgManualDnld);
                JToggleButton button = radio.getButton("passed");
                if (button != null) button.setEnabled(false);
                button = radio.getButton("inProgress");
                if (button != null) button.setEnabled(false);
                button = radio.getButton("failed");
                if (button != null) button.setEnabled(false);
            }
	}
        
        public void set450ImgFnameLabelIdx(int i)
	{
            _450ImgFnameLabelIdx = i;
	}
    public void set460ImgFnameLabelIdx(int i)
    {
        _460ImgFnameLabelIdx = i;
  }

    
    
    
}
