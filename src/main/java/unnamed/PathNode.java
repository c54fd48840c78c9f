/*
 * A Lottie content element that also exposes a Path, along with its name and content-list wiring.
 */
package unnamed;

import android.graphics.Path;

import java.util.List;
import com.airbnb.lottie.animation.content.Content;

interface PathNode extends Content {
    @Override
    String getName();

    Path getPath();

    @Override
    void setContents(List<Content> contents, List<Content> extraContents);
}
