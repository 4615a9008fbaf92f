// Stand-in for the maker's cn.aft MVP base presenter; its callers use it only as a return type.
package cn.aft.framework.mvp;

public abstract class BasePresenter {
}
