/*
 * Parses an XML config file from a fixed system path into three lists of package names: limited
 * refresh rate, excluded from the app list, and special features. Parsing happens once, in the
 * constructor that the first getInstance call runs. It is a single pull-parser pass whose boolean
 * flags track whether the cursor is inside package-lists and inside which named list; each package
 * element is filed by those flags. An I/O or XML error is rethrown as a RuntimeException, which
 * escapes getInstance and leaves INSTANCE unset.
 */
package jp.co.draratro.mc.tuner.performance.shared.ui;

import android.util.Xml;

import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * It will read the pt_config.xml from system path and save it to the correspondence data.
 */
public class LocalConfigHelper {
    private static final String TAG = LocalConfigHelper.class.getSimpleName();
    private static final String xmlFilePath = "/oem/etc/pt_config.xml";
    /**
     * Created lazily by getInstance and reused afterwards.
     */
    private static LocalConfigHelper INSTANCE;
    private final String XML_TAG_PACKAGE_LISTS = "package-lists";
    private final String XML_TAG_LIST = "list";
    private final String XML_TAG_PACKAGE = "package";
    private final String XML_TAG_ATTR_REFRESH_BLOCK_LIST = "refresh-black-list";
    private final String XML_TAG_ATTR_REFRESH_DISABLE_LIST = "refresh-disable-list";
    private final String XML_TAG_ATTR_SPECIAL_FEATURES_LIST = "special-features";
    /**
     * Parser position flags, used only while the constructor runs.
     */
    private boolean mXmlInPackageLists;
    private boolean mInRefreshBlackList;
    private boolean mInRefreshDisableList;
    private boolean mInSpecialFeaturesList;
    /**
     * Filled once by the constructor and returned directly by the getters, so callers share these
     * list objects.
     */
    private List<String> mRefreshBlackList = new ArrayList<>();
    private List<String> mRefreshDisableList = new ArrayList<>();
    private List<String> mSpecialFeaturesList = new ArrayList<>();

    private LocalConfigHelper() {
        XmlPullParser xmlPullParser = null;
        // try-with-resources closes the reader whether parsing succeeds or fails.
        try (FileReader reader = new FileReader(xmlFilePath)) {
            xmlPullParser = Xml.newPullParser();
            xmlPullParser.setInput(reader);


            // Walks the document one event at a time; next() at the end of each pass advances the
            // parser.
            int event = xmlPullParser.getEventType();
            while (event != XmlPullParser.END_DOCUMENT) {
                switch (event) {
                    case XmlPullParser.START_TAG:
                        String startTagName = xmlPullParser.getName();
                        switch (startTagName) {
                            case XML_TAG_PACKAGE_LISTS:
                                mXmlInPackageLists = true;
                                break;
                            case XML_TAG_PACKAGE:
                                // nextText consumes the element's text and leaves the parser on
                                // its end tag; that end tag is "package", which matches no END_TAG
                                // case below.
                                String packageName = xmlPullParser.nextText();
                                // If several flags are set, the black list takes precedence over
                                // the disable list, and the disable list over special features. A
                                // package outside package-lists or outside a recognised list is
                                // dropped. For example, <package-lists><list
                                // name="refresh-disable-list"><package>p</package></list></package-lists>
                                // puts p only in the disable list.
                                if (mXmlInPackageLists && mInRefreshBlackList) {
                                    mRefreshBlackList.add(packageName);
                                } else if (mXmlInPackageLists && mInRefreshDisableList) {
                                    mRefreshDisableList.add(packageName);
                                } else if (mXmlInPackageLists && mInSpecialFeaturesList) {
                                    mSpecialFeaturesList.add(packageName);
                                }
                                break;
                            case XML_TAG_LIST:
                                // A list with no name attribute, or with a name matching none of
                                // the three, sets no flag, so its packages are ignored.
                                String value = xmlPullParser.getAttributeValue(null, "name");
                                if (value != null) {
                                    switch (value) {
                                        case XML_TAG_ATTR_REFRESH_BLOCK_LIST:
                                            mInRefreshBlackList = true;
                                            break;
                                        case XML_TAG_ATTR_REFRESH_DISABLE_LIST:
                                            mInRefreshDisableList = true;
                                            break;
                                        case XML_TAG_ATTR_SPECIAL_FEATURES_LIST:
                                            mInSpecialFeaturesList = true;
                                            break;
                                    }

                                }
                                break;
                        }
                        break;
                    case XmlPullParser.END_TAG:
                        switch (xmlPullParser.getName()) {
                            case XML_TAG_LIST:
                                // Closing a list clears only one flag, checking disable, then
                                // black, then special features, in that order.
                                if (mInRefreshDisableList) {
                                    mInRefreshDisableList = false;
                                } else if (mInRefreshBlackList) {
                                    mInRefreshBlackList = false;
                                } else if (mInSpecialFeaturesList) {
                                    mInSpecialFeaturesList = false;
                                }
                                break;
                            case XML_TAG_PACKAGE_LISTS:
                                mXmlInPackageLists = false;
                                break;
                        }
                        break;
                }
                event = xmlPullParser.next();
            }

        } catch (IOException | XmlPullParserException e) {
            // Wrapping turns checked parse errors into an unchecked exception for getInstance
            // callers.
            throw new RuntimeException(e);
        }
    }

    /**
     * Get instance
     */
    public static LocalConfigHelper getInstance() {
        // The first call reads and parses the file; later calls return the cached instance.
        if (INSTANCE == null) {
            INSTANCE = new LocalConfigHelper();
        }
        return INSTANCE;
    }

    /**
     * Get app packages in black list. Their refresh rate is limited.
     */
    public List<String> getRefreshBlackList() {
        // The live field is returned, not a copy.
        return mRefreshBlackList;
    }

    /**
     * Get app packages in disable list. It will be removed from app list.
     */
    public List<String> getRefreshDisableList() {
        return mRefreshDisableList;
    }

    /**
     * Get special feature app packages
     */
    public List<String> getSpecialFeaturesList() {
        return mSpecialFeaturesList;
    }
}
