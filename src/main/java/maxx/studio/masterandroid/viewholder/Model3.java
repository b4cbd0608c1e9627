package maxx.studio.masterandroid.viewholder;

/**
 * A tutorial record of the database: its title, its content (desc) and its kind (css, "cd" for
 * plain code).
 */
public class Model3 {
    /**
     * Field names match the database keys title, desc and css.
     */
    private String title, desc, css;

    /**
     * Firebase needs this no-argument constructor and the getters and setters to map a record.
     */
    public Model3() {
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getCss() {
        return css;
    }

    public void setCss(String css) {
        this.css = css;
    }
}
