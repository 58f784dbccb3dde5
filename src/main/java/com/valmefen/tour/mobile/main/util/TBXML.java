package com.valmefen.tour.mobile.main.util;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;

import javax.xml.parsers.DocumentBuilderFactory;

/** Small reader for an XML answer: the root element, a child by name and its text. */
public class TBXML {
	private Element root;

	public TBXML(String xml) {
		try {
			root = DocumentBuilderFactory.newInstance().newDocumentBuilder()
					.parse(new ByteArrayInputStream(xml.trim().getBytes(StandardCharsets.UTF_8))).getDocumentElement();
		} catch (Exception e) {
			root = null;
		}
	}

	public Element rootXMLElement() {
		return root;
	}

	/** The first direct child with this tag, or null. */
	public Element childElement(String name, Element parent) {
		if (parent == null) return null;
		NodeList nodes = parent.getChildNodes();
		for (int i = 0; i < nodes.getLength(); i++) {
			Node node = nodes.item(i);
			if (node.getNodeType() == Node.ELEMENT_NODE && name.equals(node.getNodeName())) {
				return (Element) node;
			}
		}
		return null;
	}

	public String textForElement(Element element) {
		return element == null ? "" : element.getTextContent().trim();
	}
}
