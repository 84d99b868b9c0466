package com.ixrolio.fswitch.dm;

/**
 * A rule for edit and insert forms: when the field at the source index
 * shows the given enumeration label (radio button or combo box item), the
 * field at the destination index is enabled or disabled.
 * Used as a check box rule, the enum label is not looked at: a checked box
 * applies the enabled flag and an unchecked box its opposite.
 */
public class EnumRule
{
	/**
	 * Create an enumeration rule.
	 * @param	srcIndex	Index of the field holding the enumeration.
	 * @param	enumLabel	The enumeration label that fires the rule.
	 * @param	dstIndex	Index of the field to enable or disable.
	 * @param	enabled		True to enable the destination field, false to disable it.
	 */
	public EnumRule(int srcIndex, String enumLabel, int dstIndex, boolean enabled)
	{
		_srcIndex = srcIndex;
		_enum     = enumLabel;
		_dstIndex = dstIndex;
		_enabled  = enabled;
	}

	public int		_srcIndex;
	public String	_enum;
	public int		_dstIndex;
	public boolean	_enabled;
}
