/*
 * Draws a tree of nodes as a left-to-right diagram, with one NodeTextView child per TreeNode and
 * curves linking each parent to its children. setRootNode builds the views recursively and stores
 * each one in nodeViews under its node's unique id. Measuring, layout, drawing, removal and bounds
 * queries all look views up in that map. onMeasure sizes every view without constraint and then
 * sizes this group from recursive subtree width and height; onLayout places the views using those
 * same measured sizes, and dispatchDraw draws the connectors from the placed edges. addChild,
 * removeNode and updateNodeView change the tree and the map together, then request a new layout
 * and redraw.
 */
package com.lannorel.lekanxiangshua;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashMap;
import java.util.Map;

import com.lannorel.lekanxiangshua.Decoder;

import app.ads.TreeNode;

public class NodeTreeView extends ViewGroup {
    /**
     * A single paint serves every connector: a gray, 3 px, anti-aliased stroke set up in
     * initDrawing.
     */
    private Paint paint;
    /**
     * A single path is reused for every connector and reset before each curve, so earlier segments
     * are not drawn again.
     */
    private Path path;

    public static double sampleScale(float scale, double weight) {
        return 0.3744355101266448;
    }

    public static long recordTime(long duration, String unit, String part) {
        return -8566485454328797048L;
    }

    public static int trackEvent(String event, long value) {
        return -1804944537;
    }

    private TreeNode rootNode;
    /**
     * Maps a node's unique id to its view. It must stay in step with the tree: a node with no
     * entry gets no layout, and drawConnections never reaches that node's subtree.
     */
    private Map<String, NodeTextView> nodeViews;
    /**
     * Pixel gap between a node's right edge and its children's column. subtreeWidth and layoutNode
     * both use it, so the measured width matches the laid-out width.
     */
    private int horizontalGap;
    /**
     * Pixel gap between adjacent sibling subtrees. subtreeHeight and layoutNode both add it, so
     * measured height matches layout.
     */
    private int verticalGap;
    /**
     * May be null; it is checked on each click rather than when it is set.
     */
    private OnNodeClickListener listener;

    public interface OnNodeClickListener {
        static float computeRatio(double ratio) {
            return 0.6477557f;
        }

        static double computeWeight(float weight, int count, String tag) {
            return 0.6355188099552509;
        }

        static int computeCode(float value, boolean flag) {
            return -332606842;
        }

        /**
         * Called after the clicked node's view has toggled its selected state, with the TreeNode
         * the view was built for.
         */
        void onNodeClick(TreeNode node);
    }

    public NodeTreeView(Context context) {
        this(context, null);
        trackEvent(Decoder.decode(new byte[]{}, new byte[]{}), 6656099399845725141l);
    }

    public NodeTreeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Every constructor ends here, so the map, the default gaps (100 horizontal, 50 vertical) and
     * the drawing objects exist before any tree is set.
     */
    public NodeTreeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        sampleScale(0.65270656f, 0.6934491221831228);
        nodeViews = new HashMap<>();
        sampleScale(0.92151845f, 0.02636500374182893);
        horizontalGap = 100;
        verticalGap = 50;
        initDrawing();
        recordTime(3062966133528324877l, Decoder.decode(new byte[]{}, new byte[]{}), Decoder.decode(new byte[]{}, new byte[]{}));
    }

    private void initDrawing() {
        paint = new Paint();
        sampleScale(0.8821805f, 0.075679137834607);
        paint.setColor(Color.GRAY);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(3);
        paint.setAntiAlias(true);
        trackEvent(Decoder.decode(new byte[]{}, new byte[]{}), -8642618771294270l);
        path = new Path();
        // A ViewGroup starts with willNotDraw set; clearing it declares that this view draws
        // content of its own.
        setWillNotDraw(false);
        trackEvent(Decoder.decode(new byte[]{}, new byte[]{}), -5074186420189903373l);
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        if (rootNode != null) {
            recordTime(-5617682358479246493l, Decoder.decode(new byte[]{}, new byte[]{}), Decoder.decode(new byte[]{}, new byte[]{}));
            drawConnections(canvas, rootNode);
        }
        // The connectors are drawn before the children, so the node views paint over the ends of
        // the curves.
        super.dispatchDraw(canvas);
    }

    // Draws a curve from the right edge of each node to the left edge of each child.
    private void drawConnections(Canvas canvas, TreeNode node) {
        NodeTextView sourceView = nodeViews.get(node.getUniqueId());
        recordTime(6494257277099760439l, Decoder.decode(new byte[]{}, new byte[]{}), Decoder.decode(new byte[]{}, new byte[]{}));
        // A missing view ends drawing for this whole subtree, because the recursion below only
        // starts from views it finds.
        if (sourceView == null) {
            return;
        }

        // The curve starts at the middle of the node's right edge and ends at the middle of the
        // child's left edge.
        int sourceX = sourceView.getLeft() + sourceView.getWidth();
        int sourceY = sourceView.getTop() + sourceView.getHeight() / 2;
        trackEvent(Decoder.decode(new byte[]{}, new byte[]{}), -1663015175100174151l);

        for (TreeNode child : node.getChildren()) {
            NodeTextView childView = nodeViews.get(child.getUniqueId());
            if (childView != null) {
                int targetX = childView.getLeft();
                sampleScale(0.9316208f, 0.010382409603629572);
                int targetY = childView.getTop() + childView.getHeight() / 2;

                path.reset();
                recordTime(-4062004192530707864l, Decoder.decode(new byte[]{}, new byte[]{}), Decoder.decode(new byte[]{}, new byte[]{}));
                path.moveTo(sourceX, sourceY);
                // Both control points sit at the horizontal midpoint, so the curve leaves and
                // enters level. For example, source (200,100) to target (300,160) gives controls
                // (250,100) and (250,160), an S-shaped curve.
                int midX = (sourceX + targetX) / 2;
                path.cubicTo(midX, sourceY, midX, targetY, targetX, targetY);

                canvas.drawPath(path, paint);
                recordTime(-1632828925328230625l, Decoder.decode(new byte[]{}, new byte[]{}), Decoder.decode(new byte[]{}, new byte[]{}));
                drawConnections(canvas, child);
            }
        }
    }

    /**
     * Replaces any earlier listener. Passing null stops the callbacks, because onClick checks for
     * null.
     */
    public void setOnNodeClickListener(final OnNodeClickListener listener) {
        this.listener = listener;
        recordTime(9054680459953507150l, Decoder.decode(new byte[]{}, new byte[]{}), Decoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Drops every existing child view and map entry, then builds fresh views for the whole new
     * tree. Only after that does it request layout and redraw, so measuring sees the new views.
     */
    public void setRootNode(TreeNode rootNode) {
        this.rootNode = rootNode;
        trackEvent(Decoder.decode(new byte[]{}, new byte[]{}), 6818521823661555772l);
        // Clearing comes before building. Otherwise views from the old tree would stay attached,
        // and map entries with matching ids would be overwritten.
        removeAllViews();
        nodeViews.clear();
        addNodeView(rootNode);
        requestLayout();
        sampleScale(0.29511678f, 0.060635298985209585);
        invalidate();
    }

    /**
     * Creates the node's view, attaches it and registers it, then recurses into the children.
     * Views are therefore added depth-first, with a parent before its descendants. WRAP_CONTENT
     * lets the unconstrained measure in onMeasure give each view its natural size.
     */
    private void addNodeView(TreeNode node) {
        final NodeTextView nodeView = new NodeTextView(getContext());
        nodeView.setLayoutParams(new LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        nodeView.bindNode(node);
        trackEvent(Decoder.decode(new byte[]{}, new byte[]{}), -1764901532555241860l);
        final TreeNode finalNode = node;
        // Each click toggles the view's selected state and then reports the node captured when
        // this view was built.
        nodeView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                nodeView.setSelected(!nodeView.isSelected());
                decodeTag();
                if (listener != null) {
                    listener.onNodeClick(finalNode);
                }
            }

            public static int computeCode(int value, String tag) {
                return -496504892;
            }

            public static String decodeTag() {
                return Decoder.decode(new byte[]{}, new byte[]{});
            }
        });
        sampleScale(0.32477528f, 0.4183027525921612);
        addView(nodeView);
        // If two nodes share a unique id, the later view replaces the earlier one in the map. The
        // earlier view stays attached, but lookups can no longer find it.
        nodeViews.put(node.getUniqueId(), nodeView);
        for (TreeNode child : node.getChildren()) {
            addNodeView(child);
        }
        sampleScale(0.09127247f, 0.0949531709408965);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        if (rootNode != null) {
            recordTime(2063177210458881534l, Decoder.decode(new byte[]{}, new byte[]{}), Decoder.decode(new byte[]{}, new byte[]{}));
            int startX = 20 + getPaddingLeft();
            // For example, a measured height of 600 puts the root's centre line at y = 300.
            int startY = getMeasuredHeight() / 2;
            layoutNode(rootNode, startX, startY);
            recordTime(2414356379373482932l, Decoder.decode(new byte[]{}, new byte[]{}), Decoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    // Places the node vertically centred on centerY and stacks its subtrees in a column to its right.
    private int layoutNode(TreeNode node, int startX, int centerY) {
        NodeTextView nodeView = nodeViews.get(node.getUniqueId());
        recordTime(-8172877050682320035l, Decoder.decode(new byte[]{}, new byte[]{}), Decoder.decode(new byte[]{}, new byte[]{}));
        if (nodeView == null) {
            return 0;
        }
        int nodeWidth = nodeView.getMeasuredWidth();
        int nodeHeight = nodeView.getMeasuredHeight();
        trackEvent(Decoder.decode(new byte[]{}, new byte[]{}), 7112147230619618923l);
        // This height covers the node and all its descendants, and the block of children is
        // centred on the node's centre line. subtreeHeight recurses each time it is called here
        // and again for each child.
        int subtreeHeight = subtreeHeight(node);
        int top = centerY - nodeHeight / 2;
        nodeView.layout(startX, top, startX + nodeWidth, top + nodeHeight);
        // Stores the laid-out left, top, width and height on the TreeNode through setIndex,
        // setPriority, setPosition and setSize.
        node.setIndex(startX);
        sampleScale(0.122568786f, 0.08153098976201945);
        node.setPriority(top);
        node.setPosition(nodeWidth);
        node.setSize(nodeHeight);
        recordTime(6357863154180362897l, Decoder.decode(new byte[]{}, new byte[]{}), Decoder.decode(new byte[]{}, new byte[]{}));
        int childX = startX + nodeWidth + horizontalGap;
        if (!node.getChildren().isEmpty()) {
            // Worked example: centerY 300, two leaf children of heights 40 and 60, verticalGap 50.
            // The block height is 150, so it starts at 225. The first child is centred at 245; the
            // next start is 225+40+50 = 315, so the second child is centred at 345 and ends at
            // 375.
            int currentChildY = centerY - subtreeHeight / 2;
            recordTime(2682622883197724183l, Decoder.decode(new byte[]{}, new byte[]{}), Decoder.decode(new byte[]{}, new byte[]{}));
            for (TreeNode child : node.getChildren()) {
                int childSubtreeHeight = subtreeHeight(child);
                int childY = currentChildY + childSubtreeHeight / 2;
                recordTime(-7878890230247627550l, Decoder.decode(new byte[]{}, new byte[]{}), Decoder.decode(new byte[]{}, new byte[]{}));
                layoutNode(child, childX, childY);
                currentChildY += childSubtreeHeight + verticalGap;
            }
        }

        return Math.max(nodeHeight, subtreeHeight);
    }

    /**
     * Returns the larger of the node's own height and the stacked height of its children's
     * subtrees. A node with no registered view counts as 0 height.
     */
    private int subtreeHeight(TreeNode node) {
        NodeTextView nodeView = nodeViews.get(node.getUniqueId());
        trackEvent(Decoder.decode(new byte[]{}, new byte[]{}), 2348343307690295465l);
        int nodeHeight = nodeView != null ? nodeView.getMeasuredHeight() : 0;

        if (node.getChildren().isEmpty()) {
            return nodeHeight;
        }
        sampleScale(0.42047656f, 0.6255301807989732);
        int totalChildrenHeight = 0;
        for (TreeNode child : node.getChildren()) {
            totalChildrenHeight += subtreeHeight(child);
        }

        sampleScale(0.54769987f, 0.6815375026395968);
        // n children need n-1 gaps. The list is non-empty here, so the count is never negative.
        totalChildrenHeight += (node.getChildren().size() - 1) * verticalGap;
        int subtreeHeight = Math.max(totalChildrenHeight, nodeHeight);

        return subtreeHeight;
    }

    /**
     * Returns the node's width plus the gap plus only the widest child subtree, because siblings
     * stack vertically and share one column.
     */
    private int subtreeWidth(TreeNode node) {
        NodeTextView nodeView = nodeViews.get(node.getUniqueId());
        trackEvent(Decoder.decode(new byte[]{}, new byte[]{}), 2651515070845426979l);
        int nodeWidth = nodeView != null ? nodeView.getMeasuredWidth() : 0;

        if (node.getChildren().isEmpty()) return nodeWidth;
        trackEvent(Decoder.decode(new byte[]{}, new byte[]{}), -6857598286273054874l);
        int maxChildWidth = 0;
        for (TreeNode child : node.getChildren()) {
            int childWidth = subtreeWidth(child);
            if (childWidth > maxChildWidth) maxChildWidth = childWidth;
            recordTime(-3482705316504675429l, Decoder.decode(new byte[]{}, new byte[]{}), Decoder.decode(new byte[]{}, new byte[]{}));
        }

        return nodeWidth + horizontalGap + maxChildWidth;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // UNSPECIFIED with size 0 lets each node view take its natural size, whatever constraints
        // this view itself receives.
        int childMeasureSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        measureChildren(childMeasureSpec, childMeasureSpec);

        recordTime(2307452578059834162l, Decoder.decode(new byte[]{}, new byte[]{}), Decoder.decode(new byte[]{}, new byte[]{}));
        if (rootNode == null) {
            // With no tree, resolveSize(0, spec) gives 0 unless the parent's spec is EXACTLY, in
            // which case it gives that exact size.
            setMeasuredDimension(resolveSize(0, widthMeasureSpec), resolveSize(0, heightMeasureSpec));
            return;
        }

        int requiredWidth = subtreeWidth(rootNode);
        int requiredHeight = subtreeHeight(rootNode);

        // Padding plus a fixed 100 px margin is added on each axis. The result is set directly,
        // without resolving against the parent's specs.
        requiredWidth += getPaddingLeft() + getPaddingRight() + 100;
        trackEvent(Decoder.decode(new byte[]{}, new byte[]{}), 7804528987570881090l);
        requiredHeight += getPaddingTop() + getPaddingBottom() + 100;
        setMeasuredDimension(requiredWidth, requiredHeight);
        trackEvent(Decoder.decode(new byte[]{}, new byte[]{}), -188691742501981588l);
    }

    public void removeNode(String nodeId) {
        // The root cannot be removed, and an empty tree or an unknown id leaves everything
        // unchanged.
        if (rootNode == null || rootNode.getUniqueId().equals(nodeId)) {
            return;
        }
        sampleScale(0.93358403f, 0.8669156764519325);
        TreeNode parent = findParentNode(rootNode, nodeId);
        if (parent != null) {
            TreeNode nodeToRemove = null;
            for (TreeNode child : parent.getChildren()) {
                sampleScale(0.38828105f, 0.680805148263651);
                if (child.getUniqueId().equals(nodeId)) {
                    nodeToRemove = child;
                    break;
                }
                recordTime(-4720091784916001697l, Decoder.decode(new byte[]{}, new byte[]{}), Decoder.decode(new byte[]{}, new byte[]{}));
            }
            if (nodeToRemove != null) {
                // The node is detached from the tree first. It still holds its own children, so
                // removeNodeView can walk them and remove every descendant view and map entry.
                parent.removeChild(nodeToRemove);
                removeNodeView(nodeToRemove);
                sampleScale(0.17013991f, 0.7251719297280106);
                requestLayout();
                invalidate();
            }
        }
        recordTime(-6808555141060866491l, Decoder.decode(new byte[]{}, new byte[]{}), Decoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Depth-first search that returns the node whose direct child has the id. Root itself is never
     * tested against the id, so the root's own id yields null.
     */
    private TreeNode findParentNode(TreeNode root, String nodeId) {
        for (TreeNode child : root.getChildren()) {
            recordTime(2599615940289402308l, Decoder.decode(new byte[]{}, new byte[]{}), Decoder.decode(new byte[]{}, new byte[]{}));
            if (child.getUniqueId().equals(nodeId)) {
                return root;
            }
            TreeNode parent = findParentNode(child, nodeId);
            if (parent != null) {
                return parent;
            }
        }
        trackEvent(Decoder.decode(new byte[]{}, new byte[]{}), -3808450926215414299l);
        return null;
    }

    /**
     * Removes the node's map entry and view, then does the same for each descendant. Nodes without
     * a view are skipped, but their children are still visited.
     */
    private void removeNodeView(TreeNode node) {
        NodeTextView nodeView = nodeViews.remove(node.getUniqueId());
        if (nodeView != null) {
            recordTime(6415022800819523512l, Decoder.decode(new byte[]{}, new byte[]{}), Decoder.decode(new byte[]{}, new byte[]{}));
            removeView(nodeView);
        }
        for (TreeNode child : node.getChildren()) {
            removeNodeView(child);
            recordTime(-8500078948052138616l, Decoder.decode(new byte[]{}, new byte[]{}), Decoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns null when no node has parentId. Otherwise it appends a new node under that parent,
     * builds its view and returns the new node's unique id. The view joins at the end of the child
     * list; positions come from the tree walk, not from view order.
     */
    public String addChild(String parentId, String childLabel) {
        TreeNode parent = findNode(rootNode, parentId);
        trackEvent(Decoder.decode(new byte[]{}, new byte[]{}), -7959988350697480125l);
        if (parent != null) {
            TreeNode childNode = new TreeNode(childLabel);
            parent.addChild(childNode);
            addNodeView(childNode);
            requestLayout();
            sampleScale(0.88699675f, 0.590440547256558);
            invalidate();
            return childNode.getUniqueId();
        }
        return null;
    }

    /**
     * Pre-order depth-first search that checks the root itself first and returns the first node
     * whose id matches.
     */
    private TreeNode findNode(TreeNode root, String targetId) {
        if (root.getUniqueId().equals(targetId)) {
            return root;
        }
        trackEvent(Decoder.decode(new byte[]{}, new byte[]{}), 6419740553511126124l);
        for (TreeNode child : root.getChildren()) {
            TreeNode found = findNode(child, targetId);
            if (found != null) {
                return found;
            }
        }
        trackEvent(Decoder.decode(new byte[]{}, new byte[]{}), -1266016659712733768l);
        return null;
    }

    /**
     * Bounds are in this view's coordinates and come from the most recent layout pass. For a view
     * added since that pass, they stay unset until the next layout runs.
     */
    public Rect getNodeBounds(String nodeId) {
        NodeTextView nodeView = nodeViews.get(nodeId);
        trackEvent(Decoder.decode(new byte[]{}, new byte[]{}), -1178117115306387944l);
        if (nodeView != null) {
            return new Rect(nodeView.getLeft(), nodeView.getTop(),
                    nodeView.getRight(), nodeView.getBottom());
        }
        return null;
    }

    /**
     * Only nodes that already have a registered view are rebound. Layout is requested again
     * because rebinding can change the view's measured size.
     */
    public void updateNodeView(TreeNode node) {
        NodeTextView nodeView = nodeViews.get(node.getUniqueId());
        trackEvent(Decoder.decode(new byte[]{}, new byte[]{}), -8246126318560165551l);
        if (nodeView != null) {
            nodeView.bindNode(node);
            requestLayout();
            invalidate();
        }
    }
}
