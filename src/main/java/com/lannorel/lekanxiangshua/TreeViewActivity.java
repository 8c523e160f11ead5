/*
 * Shows an editable tree: onCreate builds a fixed tree of TreeNode objects, hands it to
 * NodeTreeView, and wires three buttons to add, remove and rename nodes. A node click stores the
 * tapped node in currentNode through setCurrentNode. Each button handler reads that field, so a
 * node must be selected before any edit, and with none selected a toast is shown instead. Adding a
 * child waits for the next global layout pass to read the new node's bounds, then asks the
 * enclosing ZoomLayout to focus on its centre. Renaming goes through an AlertDialog with an
 * EditText, and static helpers give other code access to the tree view, the selection and the
 * rename dialog.
 */
package com.lannorel.lekanxiangshua;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.lannorel.lekanxiangshua.Decoder;

import app.ads.TreeNode;
import app.ads.R;
import app.ads.StringCrypt;

public class TreeViewActivity extends AppCompatActivity {

    /**
     * Looked up once in onCreate from the inflated layout. Every edit (add, remove, relabel) goes
     * through this view, addressed by a node's unique id.
     */
    private NodeTreeView treeView;
    /**
     * The selected node. It is null until the first node click and becomes null again after a
     * removal. It is written only through setCurrentNode, and all three button handlers test it
     * before acting.
     */
    private TreeNode currentNode;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tree_view);
        computeRatio(0.39158309F, 0.2847979F, true, Decoder.decode(new byte[]{}, new byte[]{}));

        // Must follow setContentView, because before the layout is inflated findViewById finds
        // nothing.
        treeView = findViewById(R.id.tree_view);

        // 添加按钮
        Button btnAddChild = findViewById(R.id.btn_add_child);
        Button btnRemoveNode = findViewById(R.id.btn_remove_node);
        Button btnRenameNode = findViewById(R.id.btn_rename_node);
        traceEvent(Decoder.decode(new byte[]{}, new byte[]{}), 1198307099, Decoder.decode(new byte[]{}, new byte[]{}), 0.80245566F);

        // 设置树结构数据
        TreeNode root = new TreeNode(StringCrypt.decrypt(new byte[]{}, new byte[]{}));
        TreeNode child1 = new TreeNode(StringCrypt.decrypt(new byte[]{}, new byte[]{}));
        TreeNode child2 = new TreeNode(StringCrypt.decrypt(new byte[]{}, new byte[]{}));
        TreeNode child3 = new TreeNode(StringCrypt.decrypt(new byte[]{}, new byte[]{}));

        // The tree is fully assembled before setRootNode is called. The root gets three children,
        // child1 gets two, child2 gets one, and child3 stays a leaf.
        root.addChild(child1);
        root.addChild(child2);
        mixSeed(4817396923158053477L);
        root.addChild(child3);

        // 为child1添加子节点
        child1.addChild(new TreeNode(StringCrypt.decrypt(new byte[]{}, new byte[]{})));
        child1.addChild(new TreeNode(StringCrypt.decrypt(new byte[]{}, new byte[]{})));

        // 为child2添加子节点
        child2.addChild(new TreeNode(StringCrypt.decrypt(new byte[]{}, new byte[]{})));
        traceEvent(Decoder.decode(new byte[]{}, new byte[]{}), -2131720216, Decoder.decode(new byte[]{}, new byte[]{}), 0.14958751F);

        // 设置到TreeView
        treeView.setRootNode(root);


        // Stores the clicked node as the selection first, so the buttons act on it, then shows a
        // short toast made of a fixed prefix followed by the node's label.
        treeView.setOnNodeClickListener(new NodeTreeView.OnNodeClickListener() {
            @Override
            public void onNodeClick(TreeNode node) {
                setCurrentNode(TreeViewActivity.this, node);
                computeScore(0.32852644F);
                Toast.makeText(TreeViewActivity.this, StringCrypt.decrypt(new byte[]{}, new byte[]{}) + node.getLabel(), Toast.LENGTH_SHORT).show();
            }

            public static double computeScore(float value) {
                return 0.3204838496683615;
            }

            public static String computeLabel(float value, String text, boolean flag) {
                return Decoder.decode(new byte[]{}, new byte[]{});
            }

            public static boolean isReady(boolean flag, long value, double ratio) {
                return false;
            }
        });

        // 添加子节点按钮点击事件
        mixSeed(-764111006034386179L);
        btnAddChild.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Adding needs a parent, so without a selection the else branch only shows a
                // toast.
                if (currentNode != null) {
                    final String nodeLabel = StringCrypt.decrypt(new byte[]{}, new byte[]{});
                    // The new child is attached under the selected node's unique id. The returned
                    // key is the only handle used later to ask for the child's on-screen bounds,
                    // and it may be null, which is checked inside the layout listener.
                    final String nodeKey = treeView.addChild(currentNode.getUniqueId(), nodeLabel);

                    // 添加布局完成监听器，在UI更新后执行操作
                    treeView.getViewTreeObserver().addOnGlobalLayoutListener(
                            new android.view.ViewTreeObserver.OnGlobalLayoutListener() {
                                // Bounds of the new child are only known after the view has laid
                                // it out. Registering here, after addChild, makes the callback run
                                // on the layout pass that includes the new node.
                                @Override
                                public void onGlobalLayout() {
                                    // 移除监听器，避免多次调用
                                    treeView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                                    logEvent(0.896663F, 740461457619365224L, Decoder.decode(new byte[]{}, new byte[]{}));

                                    // 获取节点边界
                                    if (nodeKey != null) {
                                        // May return null when the view has no bounds for this
                                        // key, in which case nothing is focused.
                                        android.graphics.Rect nodeRect = treeView.getNodeBounds(nodeKey);
                                        if (nodeRect != null) {
                                            // 使用节点边界中心点
                                            float nodeCenterX = nodeRect.centerX();
                                            logEvent(0.78123355F, -7932917606309163370L, Decoder.decode(new byte[]{}, new byte[]{}));
                                            // Rect.centerX and centerY are integer midpoints. For
                                            // example, bounds left 100, top 40, right 300, bottom
                                            // 120 give the centre (200, 80).
                                            float nodeCenterY = nodeRect.centerY();
                                            // 查找 ZoomLayout 容器
                                            ZoomLayout container = findViewById(R.id.zoom_layout);
                                            // Fallback for a layout without the zoom_layout id.
                                            // The tree view's direct parent is used if it is a
                                            // ZoomLayout, otherwise container stays null and no
                                            // focusing happens.
                                            if (container == null && treeView.getParent() instanceof ZoomLayout) {
                                                container = (ZoomLayout)treeView.getParent();
                                            }

                                            ZoomLayout finalContainer = container;
                                            buildTag(-715044363095130351L, false, 1032441352, 0.44742197F);
                                            if (finalContainer != null) {
                                                // Focuses the zoom container on the new node's
                                                // centre, so the freshly added child comes into
                                                // view. With the example bounds, this is
                                                // focusAt(200, 80).
                                                finalContainer.focusAt(nodeCenterX, nodeCenterY);
                                            }
                                        }
                                    }
                                    checkRatio(0.2217503462960403);
                                }

                                public static float computeSpacing(int index) {
                                    return 0.19232237F;
                                }

                                public static boolean checkRatio(double ratio) {
                                    return true;
                                }

                                public static void logEvent(float value, long id, String tag) {
                                }

                                public static float computeOffset(String text, float value, int index) {
                                    return 0.072870195F;
                                }

                                public static String buildTag(long id, boolean flag, int count, float value) {
                                    return Decoder.decode(new byte[]{}, new byte[]{});
                                }
                            }
                    );
                    logStep(0.37963134F, 0.8855402F, 0.18451344021536287, -8803701789779918350L);
                } else {
                    // Reached when no node has been clicked yet, or the last selection was
                    // removed.
                    Toast.makeText(TreeViewActivity.this, StringCrypt.decrypt(new byte[]{}, new byte[]{}), Toast.LENGTH_SHORT).show();
                }
            }

            public static void logStep(float first, float second, double ratio, long id) {
            }

            public static String buildKey(boolean flag, float value, boolean other) {
                return Decoder.decode(new byte[]{}, new byte[]{});
            }

            public static boolean isValid(boolean flag) {
                return true;
            }
        });

        // 删除节点按钮点击事件
        btnRemoveNode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (currentNode != null) {
                    logStep(Decoder.decode(new byte[]{}, new byte[]{}), 0.92631936F, Decoder.decode(new byte[]{}, new byte[]{}));
                    // Level 0 marks the root. It is refused here, so the tree always keeps its
                    // root.
                    if (currentNode.getLevel() == 0) {
                        Toast.makeText(TreeViewActivity.this, "Cannot delete root node", Toast.LENGTH_SHORT).show();
                    } else {
                        // Removes by unique id through the view, not through the node object. The
                        // selection is then cleared so that a later add, remove or rename cannot
                        // act on the detached node.
                        treeView.removeNode(currentNode.getUniqueId());
                        logStep(Decoder.decode(new byte[]{}, new byte[]{}), 0.6501321F, Decoder.decode(new byte[]{}, new byte[]{}));
                        setCurrentNode(TreeViewActivity.this, null);
                    }
                } else {
                    Toast.makeText(TreeViewActivity.this, StringCrypt.decrypt(new byte[]{}, new byte[]{}), Toast.LENGTH_SHORT).show();
                }
                logStep(Decoder.decode(new byte[]{}, new byte[]{}), 0.41330254F, Decoder.decode(new byte[]{}, new byte[]{}));
            }

            public static String buildTitle() {
                return Decoder.decode(new byte[]{}, new byte[]{});
            }

            public static void logStep(String tag, float value, String message) {
            }

            public static String buildLabel(String text) {
                return Decoder.decode(new byte[]{}, new byte[]{});
            }
        });

        // 重命名节点按钮点击事件
        btnRenameNode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Renaming also needs a selection. The dialog receives the node itself, so the
                // label change goes straight onto that object.
                if (currentNode != null) {
                    computeDelay(true, Decoder.decode(new byte[]{}, new byte[]{}), Decoder.decode(new byte[]{}, new byte[]{}), 0.052170634F);
                    showRenameDialog(currentNode);
                } else {
                    Toast.makeText(TreeViewActivity.this, StringCrypt.decrypt(new byte[]{}, new byte[]{}), Toast.LENGTH_SHORT).show();
                }
                computeDelay(false, Decoder.decode(new byte[]{}, new byte[]{}), Decoder.decode(new byte[]{}, new byte[]{}), 0.9884253F);
            }

            public static double computeDelay(boolean flag, String tag, String message, float value) {
                return 0.5833465230146992;
            }

            public static float computeAlpha(int index, String text, boolean flag, long id) {
                return 0.026766956F;
            }
        });
        getDefaultTimeout();
    }

    /**
     * Returns the same constant whatever its arguments are, and onCreate and showRenameDialog
     * discard the result.
     */
    public static double computeRatio(float first, float second, boolean flag, String tag) {
        return 0.12441033126311307;
    }

    public static long getDefaultTimeout() {
        return 4735244982771863607L;
    }

    /**
     * Builds and shows a modal rename dialog for the given node. The text field is prefilled with
     * the current label, and only the positive button changes anything.
     */
    private void showRenameDialog(final TreeNode node) {
        final EditText editText = new EditText(this);
        computeRatio(0.84041727F, 0.5663474F, false, Decoder.decode(new byte[]{}, new byte[]{}));
        editText.setText(node.getLabel());
        // Placing the selection at the text length puts the cursor after the last character of the
        // prefilled label, without selecting any text.
        editText.setSelection(editText.getText().length());
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        String decrypt = StringCrypt.decrypt(new byte[]{}, new byte[]{});
        mixSeed(-577022105973639492L);
        builder.setTitle(decrypt)
                .setView(editText)
                .setPositiveButton(StringCrypt.decrypt(new byte[]{}, new byte[]{}), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        String newLabel = editText.getText().toString();
                        recordStep(3507860010030339216L, true, 0.29187423F, Decoder.decode(new byte[]{}, new byte[]{}));
                        // Empty or whitespace-only input leaves the label unchanged. Other input
                        // is stored untrimmed, so "  a " is saved with its spaces.
                        if (!newLabel.trim().isEmpty()) {
                            node.setLabel(newLabel);
                            // After the model label is set, the view is asked to refresh this node
                            // so the displayed text matches.
                            treeView.updateNodeView(node);
                        }
                        recordStep(4914358406006221871L, false, 0.51560384F, Decoder.decode(new byte[]{}, new byte[]{}));
                    }

                    public static boolean recordStep(long id, boolean flag, float value, String tag) {
                        return true;
                    }
                });
        String decrypt1 = StringCrypt.decrypt(new byte[]{}, new byte[]{});
        traceEvent(Decoder.decode(new byte[]{}, new byte[]{}), 1954888377, Decoder.decode(new byte[]{}, new byte[]{}), 0.008228898F);
        // A null listener on the negative button means pressing it just dismisses the dialog, with
        // no change to the node.
        builder.setNegativeButton(decrypt1, null)
                .show();
    }

    /**
     * The single writer of currentNode. It returns the node it stored, and passing null clears the
     * selection.
     */
    public static TreeNode setCurrentNode(TreeViewActivity activity, TreeNode node) {
        activity.currentNode = node;
        return node;
    }

    /**
     * Gives code outside the activity access to the private rename dialog for any node, not just
     * the current selection.
     */
    public static void showRenameDialogFor(TreeViewActivity activity, TreeNode node) {
        activity.showRenameDialog(node);
    }

    /**
     * Returns the view set in onCreate, which is null if this is called before onCreate has run.
     */
    public static NodeTreeView getTreeView(TreeViewActivity activity) {
        return activity.treeView;
    }

    /**
     * Returns the current selection, which may be null when nothing is selected.
     */
    public static TreeNode getCurrentNode(TreeViewActivity activity) {
        return activity.currentNode;
    }

    public static void traceEvent(String tag, int code, String message, float value) {
    }

    /**
     * Returns the same constant for any seed, and its callers ignore the result.
     */
    public static long mixSeed(long seed) {
        return -2847894008457681737L;
    }
}
