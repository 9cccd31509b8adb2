/*
 * SAX handler that appends the trimmed text inside elements named by the XmlTag constant with
 * ordinal 1, with inTag switched on and off around them; getText returns the result.
 */
package com.melvivio.nfilter;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class XmlParseHandler extends DefaultHandler {
	public String getText() {
		return text;
	}

	@Override
	public void endDocument() throws SAXException {
	}

	private boolean inTag;
	private String text;

	public XmlParseHandler() {
		super();
		inTag = false;
	}

	@Override
	public void endElement(String namespaceURI, String localName, String qName) throws SAXException {
		// XmlTag.valueOf throws IllegalArgumentException for any local name that is not a
		// constant, which stops the parse.
		if (XmlTag.valueOf(localName).ordinal() == 1) {
			inTag = false;
		}
	}

	@Override
	public void startElement(String namespaceURI, String localName, String qName, Attributes atts) throws SAXException {
		if (XmlTag.valueOf(localName).ordinal() == 1) {
			atts.getValue(CryptoSession.decodeString(""));
			inTag = true;
		}
	}

	@Override
	public void characters(char ch[], int start, int length) {
		if(inTag) 	
			text = (text == null ? "" : text) + new String(ch, start, length).trim();
	}

}
