/*
 * Callback pair receiving either a success result or an error string.
 */
package kr.co.lornevel.plugins;

public interface PluginCallback {

    void gt3SuccessHandler(String result);
    void gt3ErrorHandler(String error);
}
