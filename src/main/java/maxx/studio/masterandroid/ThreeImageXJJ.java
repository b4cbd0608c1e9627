package maxx.studio.masterandroid;

/**
 * FiveImages for three snippets (XML, Java, Java): its first three views are those; the others
 * stay empty.
 */
public class ThreeImageXJJ extends FiveImages {
}
