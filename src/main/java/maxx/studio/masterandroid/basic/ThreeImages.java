package maxx.studio.masterandroid.basic;

/**
 * FourImages for three snippets; the fourth view stays empty.
 */
public class ThreeImages extends FourImages {
}
