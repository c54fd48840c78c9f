package unnamed;

import android.graphics.Path;

import java.util.List;

interface PathNode extends ContentNode {
    @Override
    String getName();

    /**
     * Adds a Path to the content node contract.
     */
    Path getPath();

    @Override
    void setContents(List<ContentNode> contents, List<ContentNode> extraContents);
}
