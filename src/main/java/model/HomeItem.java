package model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * An item of the home and search lists; its item type picks the layout (0 drama, 1 tip, 2 label group).
 */
public interface HomeItem extends MultiItemEntity {
}
