/*
 * Reads an XML configuration string, first passed through ELibrary's i2, with a pull parser and
 * records the project version, a minimum-space value, a map from Commands to jar names and an
 * ordered map from module names to DispatcherPath entries. Call parser before the getters: until
 * then the maps and version are null and minSpace keeps its default of 2. Each parse starts new
 * maps at the start of the document, so results from an earlier call are replaced, not merged.
 */
package cn.uc.paysdk.dex;

import cn.uc.paysdk.face.Commands;

import com.edog.ELibrary;

import java.io.IOException;
import java.io.StringReader;
import java.util.HashMap;
import java.util.LinkedHashMap;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

public class JarEntryParser {
	private static final String CLASS_NAME = "JarEntryParser";
	private static final String XML_PROJECT = "project";
	private static final String XML_PROJECT_VE = "ve";
	private static final String XML_PROJECT_MIN_SPACE = "minspace";
	private static final String XML_JAR_CMD = "jarApi";
	private static final String XML_JAR_CMD_ENTRY = "entry";
	private static final String XML_JAR_CMD_NAME = "name";
	private static final String XML_ENTRY_MODULE = "entry";
	private static final String XML_ENTRY_MODULE_NAME = "name";
	private static final String XML_ENTRY_MODULE_ENTRY_JAR = "entryjar";
	private static final String XML_ENTRY_MODULE_ENTRY_CLASS = "entryclass";
	/**
	 * Kept from the previous parse, or 2, when no project tag is read; a project tag without
	 * minspace makes Integer.parseInt throw NumberFormatException.
	 */
	private int minSpace = 2;
	private String mVersion = null;
	private HashMap<Commands, String> cmd2JarMap = null;
	/**
	 * Keeps module names in the order they first appear; a repeated name replaces the path but
	 * keeps its first position.
	 */
	private LinkedHashMap<String, DispatcherPath> jar2DispatcherMap = null;

	static {
		// Runs once when the class is loaded, before any parsing.
		ELibrary.getLibrary().i1("MTI2");
	}

	public void parser(String config) throws IOException,
			XmlPullParserException {
		String xmlContent = decryptXmlConfig(config);// 解码xml
		XmlPullParser parser = XmlPullParserFactory.newInstance()
				.newPullParser();
		parser.setInput(new StringReader(xmlContent));
		// Tag names are matched exactly and other tags are skipped; the same event loop fills all
		// three kinds of data.
		for (int eventType = parser.getEventType(); eventType != XmlPullParser.END_DOCUMENT; eventType = parser.next()) {
			switch (eventType) {
			// 如果xml表头
			case XmlPullParser.START_DOCUMENT:
				cmd2JarMap = new HashMap<Commands, String>();
				jar2DispatcherMap = new LinkedHashMap<String, DispatcherPath>();
				break;
			// 如果遇到开始标记
			case XmlPullParser.START_TAG:
				if (parser.getName().equals(XML_PROJECT)) {
					mVersion = parser.getAttributeValue(null, XML_PROJECT_VE);
					minSpace = Integer.parseInt(parser.getAttributeValue(null,
							XML_PROJECT_MIN_SPACE));
				} else if (parser.getName().equals(XML_JAR_CMD)) {
					// For example, <jarApi name="3" entry="pay.jar"/> stores "pay.jar" under
					// Commands.getType(3); a non-numeric or missing name throws
					// NumberFormatException, and a repeated command keeps the last entry.
					cmd2JarMap.put(Commands.getType(Integer.parseInt(parser
									.getAttributeValue(null, XML_JAR_CMD_NAME))),
							parser.getAttributeValue(null, XML_JAR_CMD_ENTRY));

				} else if (parser.getName().equals(XML_ENTRY_MODULE)) {
					// The tag is "entry", while "entry" is also the attribute name used on jarApi
					// tags; only the tag name decides this branch.
					DispatcherPath path = new DispatcherPath();
					path.entryjar = parser.getAttributeValue(null, XML_ENTRY_MODULE_ENTRY_JAR);
					path.entryClass = parser.getAttributeValue(null, XML_ENTRY_MODULE_ENTRY_CLASS);
					jar2DispatcherMap.put(
							parser.getAttributeValue(null, XML_ENTRY_MODULE_NAME),
							path);
				}
				break;
			}
		}
	}
	
	private String decryptXmlConfig(String config) throws IOException{
		return ELibrary.getLibrary().i2(config);
	}
	
	public String getVE(){
		return mVersion;
	}
	
	public int getMinRequireSpace(){
		return minSpace;
	}
	
	/**
	 * Returns the live map the parser filled, so changes by callers affect later lookups.
	 */
	public HashMap<Commands, String> getMapping(){
		return cmd2JarMap;
	}
	
	public LinkedHashMap<String, DispatcherPath> getModuleMap(){
		return jar2DispatcherMap;
	}
	
	public static class DispatcherPath {
		public String entryjar;
		public String entryClass;
	}
}
