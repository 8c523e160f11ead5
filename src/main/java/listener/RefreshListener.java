/*
 * Gives the combined refresh and load-more listener a name in this package and adds no methods.
 */
package listener;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

public interface RefreshListener extends OnRefreshLoadMoreListener {
}
