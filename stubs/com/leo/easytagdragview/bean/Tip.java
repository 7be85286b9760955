/* Stand-in for com.leo.easytagdragview.bean.Tip (EasyTagDragView, not served by any registry): a tag shown by
 * EasyTipDragView, which shows each tag's toString(). */
package com.leo.easytagdragview.bean;

public interface Tip {
}
