package entity;

public interface ListItem extends com.chad.library.adapter.base.entity.MultiItemEntity, app.ads.ItemTypeProvider {
    int getItemType();
}
