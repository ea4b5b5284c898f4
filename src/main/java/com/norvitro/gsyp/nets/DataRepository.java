/*
 * Implements RemotDataSource by forwarding every call unchanged to the source it was built with.
 * Parameters, callback thread and answer types are therefore those of that source. Screens get an
 * instance from Injection.
 */
package com.norvitro.gsyp.nets;

import com.norvitro.gsyp.bean.AddLogModel;

import java.util.Map;

/**
 * The screens' one way to the data: hands each call to the remote source.
 */
public class DataRepository implements RemotDataSource {

    /**
     * Every method uses this source; DataRepository keeps no state of its own.
     */
    private final RemotDataSource remotDataSource;

    public DataRepository(RemotDataSource remotDataSource) {
        this.remotDataSource = remotDataSource;
    }

    @Override
    public void login(Map<String, String> params, getCallback callback) {
        remotDataSource.login(params, callback);
    }

    @Override
    public void infoList(Map<String, String> params, getCallback callback) {
        remotDataSource.infoList(params, callback);
    }

    @Override
    public void infoDetail(Map<String, String> params, getCallback callback) {
        remotDataSource.infoDetail(params, callback);
    }

    @Override
    public void addInfo(Map<String, String> params, getCallback callback) {
        remotDataSource.addInfo(params, callback);
    }

    @Override
    public void editInfo(Map<String, String> params, getCallback callback) {
        remotDataSource.editInfo(params, callback);
    }

    /**
     * addLog and logDetails take an AddLogModel body instead of a parameter map.
     */
    @Override
    public void addLog(AddLogModel model, getCallback callback) {
        remotDataSource.addLog(model, callback);
    }

    @Override
    public void logDetails(AddLogModel model, getCallback callback) {
        remotDataSource.logDetails(model, callback);
    }
}
