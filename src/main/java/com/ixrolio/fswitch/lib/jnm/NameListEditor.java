package com.ixrolio.fswitch.lib.jnm;

import javax.swing.JFrame;

/**
 * An IdNameListEditor that reports the chosen entries to a NameListEditorIf
 * as their ids, in list order, instead of as list positions.
 */
public class NameListEditor extends IdNameListEditor
{
    /**
     *  Receiver of the Ok callback.
     */
    NameListEditorIf _nameTarget;

    /**
     * Create a new NameListEditor that pops a dialog containing the
     * specified list. Selections given to setSelected are comma separated ids.
     *
     *      @param dataList the IdNameList object being edited
     *      @param select true for multiple selection, false for single
     */
    public NameListEditor(JFrame parent, IdNameList dataList, boolean select)
    {
        super(parent, dataList, IDS, select);
        super.setTarget(new IdNameListEditorIf() {
            public void idNameListEditorCB(int choices[], Object context) {
                // The positions index the list currently shown, which updateDataList may have
                // replaced since the dialog was built.
                IdName names[] = _dataList.getIdNames();
                String ids[] = new String[choices.length];
                int k = 0;
                for (int i = 0; i < choices.length; i++) {
                    if (names[choices[i]] != null)
                        ids[k++] = String.valueOf(names[choices[i]].getId());
                }
                if (k < ids.length) {
                    String found[] = new String[k];
                    System.arraycopy(ids, 0, found, 0, k);
                    ids = found;
                }
                if (_nameTarget != null)
                    _nameTarget.nameListEditorCB(ids, context);
            }

            public void refreshIdNameListCB() {
                // NameListEditorIf has no refresh; the owner replaces the list with
                // updateDataList instead.
            }
        });
    }

    /**
     *  Set the object receiving the Ok callback.
     *
     *      @param target is object of NameListEditorIf
     */
    public void setTarget(NameListEditorIf target)
    {
        _nameTarget = target;
    }
}
