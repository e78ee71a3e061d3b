// Stand-in for the OneBlock mod's BlockContent: a level, known by its name.
package oneblock.world;

public record BlockContent(String name) {
    public String getLevelName() {
        return name;
    }
}
