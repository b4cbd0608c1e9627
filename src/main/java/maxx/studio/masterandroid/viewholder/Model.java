package maxx.studio.masterandroid.viewholder;

/**
 * A video record of the database: its title, its video id (desc) and its image.
 */
public class Model {
    /**
     * Field names match the database keys title, desc and image.
     */
    private String title, desc, image;

    /**
     * Firebase needs this no-argument constructor and the getters and setters to map a record onto
     * the class.
     */
    public Model() {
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

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
