package com.ixrolio.fswitch.lib.util;

/**
 * Generic class representing an XML Element.
 *
 */

public class XmlElement
{
    public static final String LEFT_BRACKET = "<";
    public static final String RIGHT_BRACKET = ">";
    public static final String EQUALS = "=";
    public static final String QUOTE = "\"";
    public static final String SPACE = " ";
    public static final String INDENT = "    ";
    public static final String BACK_SLASH = "/";
    public static final String NEW_LINE = "\n";

    private Array _childElements = new Array();
    private Array _attributes = new Array();
    private String _tag;
    private int _indentCount = 0;

    /**
     * Creates an element with the given tag.
     *
     * @param tag name for this XmlElement
     */
    public XmlElement(String tag)
    {
        _tag = tag;
    }

    /**
     * Adds the given XmlElement as a child of the current XmlElement
     *
     * @param child to be added to this element
     */
    public void addElement(XmlElement child)
    {
        // Depth is fixed when the child is added, one level below this element's depth at that
        // moment. Children the added element already had keep their old depth, so trees should be
        // built top-down as main does.
        child.setIndentCount(_indentCount+1);
        _childElements.addElement(child);
    }

    /**
     * Adds an attribute to this XmlElement
     *
     * @param name Name of the added attribute
     * @param value Value of the added attribute
     */
    public void addAttribute(String name, String value)
    {
        // Name and value are inserted verbatim, without escaping.
        StringBuffer sb = new StringBuffer(name);
        sb.append(EQUALS);
        sb.append(QUOTE);
        sb.append(value);
        sb.append(QUOTE);

        _attributes.addElement(sb.toString());
    }

    /**
     * Sets the indentation level for this element.
     *
     * @param indent indentation level
     */
    public void setIndentCount(int indent)
    {
        _indentCount = indent;
    }

    /**
     * @return The nicely formatted string that represents this element.
     */
    public String toString()
    {
        // Each level adds four spaces, so depth 2 gives eight.
        StringBuffer sb = new StringBuffer();
        for(int i=0;i<_indentCount;i++)
            sb.append(INDENT);

        String indent = sb.toString();

        sb = new StringBuffer();
        sb.append(indent);
        sb.append(LEFT_BRACKET);
        sb.append(_tag);

        // Add any attributes
        for(int i=0;i<_attributes.size();i++)
        {
            sb.append(SPACE);
            sb.append((String)_attributes.elementAt(i));
        }

        sb.append(RIGHT_BRACKET);

        // Add any child elements
        int childCount = _childElements.size();
        // A childless element prints on one line as <tag attrs></tag>. With children, each child
        // starts on its own line and the closing tag goes on a new line at this element's indent.
        if (childCount > 0)
        {
            for(int i=0;i<_childElements.size();i++)
            {
                sb.append(NEW_LINE);
                sb.append(_childElements.elementAt(i).toString());
            }

            sb.append(NEW_LINE);
            sb.append(indent);
        }

        sb.append(LEFT_BRACKET);
        sb.append(BACK_SLASH);
        sb.append(_tag);
        sb.append(RIGHT_BRACKET);

        return sb.toString();
    }

    /**
     * Prints A with B nested inside it, C inside B and D inside C, each four spaces deeper; D
     * prints as <D></D>.
     */
    public static void main(String[] args)
    {
        XmlElement elementA = new XmlElement("A");
        XmlElement elementB = new XmlElement("B");
        XmlElement elementC = new XmlElement("C");
        XmlElement elementD = new XmlElement("D");

        elementA.addAttribute("attr1", "1");
        elementA.addAttribute("attr2", "2");

        elementB.addAttribute("attr1", "Foo");
        elementB.addAttribute("attr2", "Bar");

        elementC.addAttribute("attr1", "Baz");

        elementA.addElement(elementB);
        elementB.addElement(elementC);
        elementC.addElement(elementD);

        System.out.println(elementA);
    }
}
