// Stand-in for the JClass chart library: only the members fswitch calls.
package com.klg.jclass.chart;

/**
 * Binds a user action on the chart to the mouse modifiers (InputEvent masks) that start it.
 * The only action is ZOOM: dragging along the x axis zooms into that range, a click restores it.
 */
public class EventTrigger {
	public static final int ZOOM = 6;

	final int _modifiers, _action;

	public EventTrigger(int modifiers, int action) {
		_modifiers = modifiers;
		_action = action;
	}

	public int getModifiers() { return _modifiers; }
	public int getAction() { return _action; }

	boolean matches(int modifiers) { return (modifiers & _modifiers) == _modifiers; }
}
