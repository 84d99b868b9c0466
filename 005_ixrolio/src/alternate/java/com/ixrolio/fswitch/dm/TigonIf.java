/*
 * Declares integer key codes, per-key on/off value codes and a fixed table of five
 * object-identifier arrays, plus the methods an implementation supplies to test whether a key is
 * enabled and to carry a version array and a type.
 */
package com.ixrolio.fswitch.dm;

public interface TigonIf
{
 // Keys
    public static final int SLB_KEY  = 1;
    public static final int WCR_KEY  = 2;
    public static final int GSLB_KEY = 3;
    public static final int BWM_KEY  = 4;
    public static final int RURL_KEY = 5;

    // Values
    public static final int GSLB_ON  = 1;
    public static final int GSLB_OFF = 2;

    /**
     * The bandwidth on/off codes are 2 and 3, unlike 1 and 2 for GSLB, so a raw value must be read
     * against its own key's constants.
     */
    public static final int BWM_ON   = 2;
    public static final int BWM_OFF  = 3;

    public static final int BWM_EASY_ON  = 1;
    public static final int BWM_EASY_OFF = 2;

    public static final int RURL_EASY_ON  = 1;
    public static final int RURL_EASY_OFF = 2;

 // OIDs
    public static final int _Oid[][] =
	{
	    { 1, 3, 6, 1, 4, 1, 1872, 2, 1, 11, 1, 2, 0 },
	    { 1, 3, 6, 1, 4, 1, 1872, 2, 1, 17, 1, 2, 0 },
	    { 1, 3, 6, 1, 4, 1, 1872, 2, 1, 2, 1, 28, 0 },
	    { 1, 3, 6, 1, 4, 1, 1872, 2, 1, 2, 1, 29, 0 },
	    { 1, 3, 6, 1, 4, 1, 1872, 2, 1, 2, 1, 31, 0 }
	};

    public boolean isKeyEnabledTheHardWay(int key);

    public boolean isKeyEnabled(int key);

    public void setVersion(int[] version);

    public int[] getVersion();

    public int getType();
}
