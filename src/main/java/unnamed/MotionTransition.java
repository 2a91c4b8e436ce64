/*
 * Describes one transition of a ConstraintLayout MotionScene: start and end constraint set ids,
 * duration, stagger, swipe target and touch anchor settings. The XML constructor reads Transition
 * attributes from a parser; a referenced layout is loaded into a new ConstraintSet stored in the
 * scene's sparse array, while an xml resource is handed to the scene's j method to resolve. The
 * other constructors build a transition from a start id with a fixed end id, or copy chosen
 * settings from an existing transition. All three begin from the same defaults and then take the
 * duration from the scene's field j.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.util.SparseArray;
import android.util.TypedValue;
import android.util.Xml;

import java.util.ArrayList;

public final class MotionTransition {

    /**
     * Resource type names compared with getResourceTypeName to choose how a start or end reference
     * is loaded.
     */
    private static final String ID_LAYOUT = "layout";
    private static final String ID_XML = "xml";

    public int touchAnchorId;
    public int touchAnchorSide;
    public final androidx.constraintlayout.motion.widget.MotionScene motionScene;
    public int duration;
    public int autoAnimateMode;
    public boolean isEnabled;
    public float stagger;
    public int transitionType;
    public String onSwipeTarget;
    public int swipeTargetId;
    public int startLayoutId;
    public int endLayoutId;
    public int transitionId;
    public boolean isDefaultTransition;
    public final ArrayList keyFramesList;
    public ArrayList keyFrames;
    public int dragScale;
    public androidx.constraintlayout.motion.widget.d onSwipe;

    public MotionTransition(androidx.constraintlayout.motion.widget.MotionScene motionScene, Context context, XmlResourceParser xmlParser) {
        this.transitionId = -1;
        this.isDefaultTransition = false;
        this.startLayoutId = -1;
        this.endLayoutId = -1;
        this.transitionType = 0;
        this.onSwipeTarget = null;
        this.swipeTargetId = -1;
        // These defaults apply only until the scene values and any XML attributes below replace
        // them.
        this.duration = 400;
        this.stagger = 0.0f;
        this.keyFrames = new ArrayList();
        this.onSwipe = null;
        this.keyFramesList = new ArrayList();
        this.autoAnimateMode = 0;
        this.isEnabled = false;
        this.touchAnchorId = -1;
        this.dragScale = 0;
        // The scene's duration and touch anchor side become the baseline, so a transition without
        // those attributes inherits them.
        this.duration = motionScene.j;
        // Constraint sets loaded from layout resources are appended here, keyed by their resource
        // id, so the scene can look them up later.
        SparseArray sparseArray = motionScene.g;
        this.touchAnchorSide = motionScene.k;
        this.motionScene = motionScene;
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(Xml.asAttributeSet(xmlParser), StyleableAttrs.TRANSITION);
        int indexCount = obtainStyledAttributes.getIndexCount();
        // Only attributes actually present in the XML are visited, so every unset attribute keeps
        // its baseline value.
        for (int i = 0; i < indexCount; i++) {
            int index = obtainStyledAttributes.getIndex(i);
            if (index == 2) {
                // A layout resource is parsed into a ConstraintSet registered under its own id; an
                // xml resource is passed to the scene, whose returned id replaces the stored start
                // id.
                this.startLayoutId = obtainStyledAttributes.getResourceId(index, -1);
                String resourceTypeName = context.getResources().getResourceTypeName(this.startLayoutId);
                int startId = this.startLayoutId;
                if (ID_LAYOUT.equals(resourceTypeName)) {
                    androidx.constraintlayout.widget.ConstraintSet constraintSet = new androidx.constraintlayout.widget.ConstraintSet();
                    constraintSet.load(context, startId);
                    sparseArray.append(startId, constraintSet);
                } else if (ID_XML.equals(resourceTypeName)) {
                    this.startLayoutId = motionScene.j(context, startId);
                }
            } else if (index == 3) {
                // Same handling as the start reference, with the current end id as the fallback
                // when no resource id is given.
                this.endLayoutId = obtainStyledAttributes.getResourceId(index, this.endLayoutId);
                String resourceTypeName2 = context.getResources().getResourceTypeName(this.endLayoutId);
                int endId = this.endLayoutId;
                if (ID_LAYOUT.equals(resourceTypeName2)) {
                    androidx.constraintlayout.widget.ConstraintSet constraintSet2 = new androidx.constraintlayout.widget.ConstraintSet();
                    constraintSet2.load(context, endId);
                    sparseArray.append(endId, constraintSet2);
                } else if (ID_XML.equals(resourceTypeName2)) {
                    this.endLayoutId = motionScene.j(context, endId);
                }
            } else if (index == 6) {
                // Accepts three forms: a reference (type 1) sets swipeTargetId and, when valid,
                // type -2; a string (type 3) such as "@id/handle", with a slash after index 0, is
                // resolved to an id with type -2, while "handle" gives -1; any other type is read
                // as an integer.
                TypedValue peekValue = obtainStyledAttributes.peekValue(index);
                if (peekValue.type == 1) {
                    int resourceId = obtainStyledAttributes.getResourceId(index, -1);
                    this.swipeTargetId = resourceId;
                    if (resourceId != -1) {
                        this.transitionType = -2;
                    }
                } else if (peekValue.type == 3) {
                    this.onSwipeTarget = obtainStyledAttributes.getString(index);
                    String str = this.onSwipeTarget;
                    if (str != null) {
                        if (str.indexOf("/") > 0) {
                            this.swipeTargetId = obtainStyledAttributes.getResourceId(index, -1);
                            this.transitionType = -2;
                        } else {
                            this.transitionType = -1;
                        }
                    }
                } else {
                    this.transitionType = obtainStyledAttributes.getInteger(index, this.transitionType);
                }
            } else if (index == 4) {
                int parsedDuration = obtainStyledAttributes.getInt(index, this.duration);
                this.duration = parsedDuration;
                // Durations under 8 are raised to 8, so 0 or 5 both become 8 while 400 stays 400.
                if (parsedDuration < 8) {
                    this.duration = 8;
                }
            } else if (index == 8) {
                this.stagger = obtainStyledAttributes.getFloat(index, this.stagger);
            } else if (index == 1) {
                this.autoAnimateMode = obtainStyledAttributes.getInteger(index, this.autoAnimateMode);
            } else if (index == 0) {
                this.transitionId = obtainStyledAttributes.getResourceId(index, this.transitionId);
            } else if (index == 9) {
                this.isEnabled = obtainStyledAttributes.getBoolean(index, this.isEnabled);
            } else if (index == 7) {
                this.touchAnchorId = obtainStyledAttributes.getInteger(index, -1);
            } else if (index == 5) {
                this.touchAnchorSide = obtainStyledAttributes.getInteger(index, 0);
            } else if (index == 10) {
                this.dragScale = obtainStyledAttributes.getInteger(index, 0);
            }
        }
        // No end reference leaves the end id at -1, which marks this as the default transition.
        if (this.endLayoutId == -1) {
            this.isDefaultTransition = true;
        }
        // Recycled only after every attribute has been read, since a recycled TypedArray must not
        // be accessed again.
        obtainStyledAttributes.recycle();
    }

    /**
     * Creates a transition starting at the given layout id.
     */
    public MotionTransition(androidx.constraintlayout.motion.widget.MotionScene scene, int startId) {
        this.transitionId = -1;
        this.isDefaultTransition = false;
        this.startLayoutId = -1;
        this.endLayoutId = -1;
        this.transitionType = 0;
        this.onSwipeTarget = null;
        this.swipeTargetId = -1;
        this.duration = 400;
        this.stagger = 0.0f;
        this.keyFrames = new ArrayList();
        this.onSwipe = null;
        this.keyFramesList = new ArrayList();
        this.autoAnimateMode = 0;
        this.isEnabled = false;
        this.touchAnchorId = -1;
        this.touchAnchorSide = 0;
        this.dragScale = 0;
        this.transitionId = -1;
        this.motionScene = scene;
        // The end id is a fixed resource id; only the start id varies between instances built this
        // way.
        this.endLayoutId = 2131428167;
        this.startLayoutId = startId;
        this.duration = scene.j;
        this.touchAnchorSide = scene.k;
    }

    /**
     * Copies the settings of the given transition, if one is supplied.
     */
    public MotionTransition(androidx.constraintlayout.motion.widget.MotionScene scene, MotionTransition t) {
        this.transitionId = -1;
        this.isDefaultTransition = false;
        this.startLayoutId = -1;
        this.endLayoutId = -1;
        this.transitionType = 0;
        this.onSwipeTarget = null;
        this.swipeTargetId = -1;
        this.duration = 400;
        this.stagger = 0.0f;
        this.keyFrames = new ArrayList();
        this.onSwipe = null;
        this.keyFramesList = new ArrayList();
        this.autoAnimateMode = 0;
        this.isEnabled = false;
        this.touchAnchorId = -1;
        this.touchAnchorSide = 0;
        this.dragScale = 0;
        this.motionScene = scene;
        this.duration = scene.j;
        // With a null source only the defaults and the scene duration apply; start and end ids,
        // transitionId, autoAnimateMode, isEnabled, dragScale and onSwipe are never copied.
        if (t != null) {
            this.touchAnchorId = t.touchAnchorId;
            this.transitionType = t.transitionType;
            this.onSwipeTarget = t.onSwipeTarget;
            this.swipeTargetId = t.swipeTargetId;
            this.duration = t.duration;
            // Assigns the same list object rather than a copy, so key frames added through either
            // transition show up in both.
            this.keyFrames = t.keyFrames;
            this.stagger = t.stagger;
            this.touchAnchorSide = t.touchAnchorSide;
        }
    }
}
