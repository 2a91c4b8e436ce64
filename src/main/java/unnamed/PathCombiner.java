/*
 * Combines the paths of child path contents into a single output path according to a MergePaths
 * mode. MERGE appends them; ADD, SUBTRACT, INTERSECT and EXCLUDE_INTERSECTIONS apply Android's
 * Path.op between the first child and the union of the others. absorbContent gathers the children
 * from the contents that precede this node, and getPath rebuilds the output in reused Path objects
 * on every call.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

public final class PathCombiner implements PathContent, PathModifier {
    /**
     * Reused buffers: scratchPath holds the first child, mergedPath the remaining children, and
     * outputPath the result that getPath returns and rebuilds on each call.
     */
    public final Path scratchPath;
    public final Path mergedPath;
    public final Path outputPath;
    public final MergePaths mergeMode;
    public final ArrayList<PathContent> children;

    public PathCombiner(MergePaths mergePaths) {
        scratchPath = new Path();
        mergedPath = new Path();
        outputPath = new Path();
        children = new ArrayList<>();
        mergeMode = mergePaths;
    }

    /**
     * Needs at least one child, since children.get(0) throws on an empty list; children from the
     * last down to index 1 fill mergedPath, child 0 fills scratchPath, and outputPath becomes
     * scratchPath op mergedPath.
     */
    public final void combine(Path.Op op) {
        mergedPath.reset();
        scratchPath.reset();
        for (int i = children.size() - 1; i >= 1; i--) {
            PathContent content = children.get(i);
            if (content instanceof ShapeGroup) {
                ShapeGroup group = (ShapeGroup) content;
                List<PathContent> pathContents = group.getPathList();
                ListIterator<PathContent> iterator = pathContents.listIterator(pathContents.size());
                while (iterator.hasPrevious()) {
                    PathContent shouldBeAPath2 = iterator.previous();
                    Path path2 = shouldBeAPath2.getPath();
                    Matrix matrix2 = group.matrix;
                    TransformHolder manager = group.transformAnimation;
                    // A group's animated transform matrix wins; otherwise the group's own matrix
                    // is reset to identity, so the transform leaves the path unmoved.
                    if (manager != null) {
                        matrix2 = manager.getMatrix();
                    } else {
                        matrix2.reset();
                    }
                    path2.transform(matrix2);
                    mergedPath.addPath(path2);
                }
            } else {
                mergedPath.addPath(content.getPath());
            }
        }
        PathContent pathGroup = children.get(0);
        if (pathGroup instanceof ShapeGroup) {
            ShapeGroup group = (ShapeGroup) pathGroup;
            List<PathContent> pathContents = group.getPathList();
            for (int i = 0; i < pathContents.size(); i++) {
                PathContent shouldBeAPath2 = pathContents.get(i);
                Path path2 = shouldBeAPath2.getPath();
                Matrix matrix2 = group.matrix;
                TransformHolder manager = group.transformAnimation;
                if (manager != null) {
                    matrix2 = manager.getMatrix();
                } else {
                    matrix2.reset();
                }
                path2.transform(matrix2);
                scratchPath.addPath(path2);
            }
        } else {
            scratchPath.set(pathGroup.getPath());
        }
        // The operand order matters: REVERSE_DIFFERENCE here yields mergedPath minus scratchPath,
        // i.e. the later children minus child 0.
        outputPath.op(scratchPath, mergedPath, op);
    }

    @Override
    public final void setContents(List list, List list2) {
        for (int i = 0; i < children.size(); i++) {
            children.get(i).setContents(list, list2);
        }
    }

    @Override
    public final void absorbContent(ListIterator listIterator) {
        // Walks backward to this node's own position, then takes each earlier PathContent, nearest
        // first, and removes it from the caller's list; other contents stay in place.
        while (listIterator.hasPrevious() && listIterator.previous() != this) {
        }
        while (listIterator.hasPrevious()) {
            ContentNode content = (ContentNode) listIterator.previous();
            if (content instanceof PathContent) {
                children.add((PathContent) content);
                listIterator.remove();
            }
        }
    }

    @Override
    public final Path getPath() {
        outputPath.reset();
        MergePaths merge = mergeMode;
        // When hidden, the freshly reset empty path is returned.
        if (merge.hidden) {
            return outputPath;
        }
        switch (merge.mode) {
            case MERGE: {
                // MERGE appends every child path without any boolean operation.
                for (int i = 0; i < children.size(); i++) {
                    outputPath.addPath(children.get(i).getPath());
                }
                break;
            }
            case ADD: {
                combine(Path.Op.UNION);
                break;
            }
            case SUBTRACT: {
                combine(Path.Op.REVERSE_DIFFERENCE);
                break;
            }
            case INTERSECT: {
                combine(Path.Op.INTERSECT);
                break;
            }
            case EXCLUDE_INTERSECTIONS: {
                combine(Path.Op.XOR);
                break;
            }
        }
        return outputPath;
    }
}
