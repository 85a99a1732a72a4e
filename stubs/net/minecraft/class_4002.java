// Stand-in for Minecraft's sprite set.
package net.minecraft;

import java.util.List;

public record class_4002(List<class_2960> sprites) {
    public class_2960 method_74304() {
        return sprites.get(0);
    }
}
