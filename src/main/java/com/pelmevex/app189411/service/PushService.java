/*
 * Extends JPush's JCommonService without adding or overriding anything.
 */
package com.pelmevex.app189411.service;

import cn.jpush.android.service.JCommonService;

public class PushService extends JCommonService {
}
