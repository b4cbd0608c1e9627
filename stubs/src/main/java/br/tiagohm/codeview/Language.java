// Stand-in for tiagohm's CodeView: the languages that the app's code is shown in.
package br.tiagohm.codeview;

public enum Language {
    /**
     * Only two, unlike the library's many.
     */
    XML, JAVA
}
