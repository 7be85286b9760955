/*
 * Integer codes shared between handler senders and receivers for printing, UI text-selection
 * updates and initialization success.
 */
package com.pelmevex.app189411.utils.tts;

public interface MainHandlerConstant {
    int PRINT = 0;

    /**
     * 更改UI
     */
    // 用文字合成示例代码用，更新输入框中的选取状态
    int UI_CHANGE_INPUT_TEXT_SELECTION = 1;
    // 更改合成文字示例 提示框
    int UI_CHANGE_SYNTHES_TEXT_SELECTION = 2;

    int INIT_SUCCESS = 2;

}
