package com.ixrolio.fswitch.lib.util;

import java.util.StringTokenizer;

/////////////////////////////////////////////////////////////////////
//
// StringUtil
//

public class StringUtil
{
    private StringUtil()
    {
    }

    /**
     * Splits s at any of the characters in delims, as StringTokenizer does:
     * runs of delimiters count as one and no empty tokens are returned, so
     * tokenize("a, b", ", ") gives {"a", "b"}.
     */
    public static String[] tokenize( String s, String delims )
    {
        StringTokenizer st = new StringTokenizer( s, delims );
        String[] tokens = new String[ st.countTokens() ];
        for( int i = 0; i < tokens.length; i++ )
            tokens[i] = st.nextToken();
        return tokens;
    }

    /**
     * Returns true if s is not empty and holds only the digits 0 to 9
     * (no sign, no spaces).
     */
    public static boolean isNumericString( String s )
    {
        if( s == null || s.length() == 0 )
            return false;
        for( int i = 0; i < s.length(); i++ )
        {
            char c = s.charAt( i );
            if( c < '0' || c > '9' )
                return false;
        }
        return true;
    }
}
