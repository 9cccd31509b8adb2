package com.quavifen.api.http;

import com.quavifen.api.DLog;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpRequestBase;
import org.apache.http.client.utils.URLEncodedUtils;
import org.apache.http.conn.params.ConnManagerParams;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.apache.http.util.EntityUtils;

/**
 * HTTP client.
 */
public class Client {
	/**
	 * Request target. A null value here makes execute() fail, so setURL must be called first.
	 */
	private URL url_;						//Request URL
	private Method method_;					//Request method
	private List<NameValuePair> heads_;		//Request headers
	private List<NameValuePair> params_;	//Request parameters
	private int timeout_;					//Timeout Sec
	private String response_;				//Response Message
	
	public Client() {
		url_ = null;
		method_ = Method.GET;
		heads_ = new ArrayList<NameValuePair>();
		params_ = new ArrayList<NameValuePair>();
		// -1 means no timeout: execute() only applies a positive timeout, so the library defaults
		// stay in force.
		timeout_ = -1;
		response_ = "";
	}

	/**
	 * Puts the client back to its constructor state, except that the URL object is kept and
	 * cleared in place rather than set to null.
	 */
	public void clear() {
		if(url_ != null) url_.clear();
		method_ = Method.GET;
		if(heads_ != null) heads_.clear();
		if(params_ != null) params_.clear();
		timeout_ = -1;
		response_ = "";
	}

	/**
	 * Request timeout
	 * @param val timeout in seconds
	 */
	public void setTimeout(int val) { timeout_ = val; }
	public int getTimeout() { return timeout_; }
	
	/**
	 * Request URL
	 * @param url
	 */
	public void setURL(URL url) { url_ = url; }
	public void setURL(String url) throws MalformedURLException { url_ = new URL(url); }
	public URL getURL() { return url_; }

	/**
	 * Request header
	 * @param name
	 * @param value
	 */
	public void addHead(String name, String value) {
		// An empty name is ignored. A null name throws NullPointerException here.
		if(name.length() < 1) return;
		// Removing the old entry first keeps at most one header per name. A repeated add replaces
		// the value and moves it to the end.
		removeHead(name);
		heads_.add(new BasicNameValuePair(name, value));
	}

	public void removeHead(String name) {
		if(name.length() < 1) return;
		// Stopping at the first match is enough only because addHead keeps names unique.
		for(int i=0; i<heads_.size(); i++) {
			if(name.equals(heads_.get(i).getName())) {
				heads_.remove(i);
				break;
			}
		}
	}

	/**
	 * Request parameter
	 * @param name
	 * @param value
	 */
	public void addParam(String name, String value) {
		// Same rules as addHead: an empty name is ignored and an existing name is replaced.
		if(name.length() < 1) return;
		removeParam(name);
		params_.add(new BasicNameValuePair(name, value));
	}

	public void removeParam(String name) {
		if(name.length() < 1) return;
		for(int i=0; i<params_.size(); i++) {
			if(name.equals(params_.get(i).getName())) {
				params_.remove(i);
				break;
			}
		}
	}

	/**
	 * Executes the request and stores the result.
	 * @return response body
	 * @throws Exception
	 */
	public String execute() throws Exception {
		// If this throws, response_ keeps the body from the previous successful call.
		response_ = execute(url_.toString(), method_, heads_, params_, timeout_);
		return response_;
	}

	public String getResponse() throws IOException {
		if(response_ == null) throw new IOException("not response");
		return response_;
	}
	
	//GET request
	public static String execute(String url) throws Exception { return execute(url, Method.GET, null, null, -1); }

	//GET request
	public static String execute(String url, int timeout) throws Exception { return execute(url, Method.GET, null, null, timeout); }

	/**
	 * Executes a request.
	 * @param url			request URL
	 * @param method		request method
	 * @param headers		request headers
	 * @param params		request parameters
	 * @param timeout		timeout in seconds
	 * @return 				response body
	 * @throws Exception
	 */
	public static String execute(String url, Method method, List<NameValuePair> headers, List<NameValuePair> params, int timeout) throws Exception {
		DefaultHttpClient client = null;
		HttpRequestBase request = null;
		
		try {
			client = new DefaultHttpClient();
			
			// Timeout is given in seconds
			int nTO = timeout * 1000;
			// Timeouts are applied only for a positive value
			if (timeout > 0){
				// One value covers connect, socket read and connection-manager wait; for example,
				// 5 seconds becomes 5000 ms for each.
				HttpParams clientParams = client.getParams();
				HttpConnectionParams.setConnectionTimeout(clientParams, nTO);
				HttpConnectionParams.setSoTimeout(clientParams, nTO);
				HttpConnectionParams.setTcpNoDelay(clientParams, true);
				ConnManagerParams.setTimeout(clientParams, nTO);
			}
			
			//POST request
			if (method == Method.POST) {
				request = new HttpPost(url);
				
				// A POST with no parameters is sent with no body.
				if(params != null && params.size() > 0) ((HttpPost)request).setEntity(new UrlEncodedFormEntity(params, "utf-8"));
			
			//GET request
			} else if (method == Method.GET) {
				//Append the parameters to the URL
				if(params != null && params.size() > 0) {
					String str = URLEncodedUtils.format(params, "utf-8");
					// An empty encoded string adds nothing to the URL, not even "?".
					if(str.length() > 0) {
						if(url.contains("?")) url = url + "&";
						else url = url + "?";
						url = url + str;
					}
				}
				DLog.d("url=" + url);
				request = new HttpGet(url);
			}
			
			//Add request headers
			if (headers != null) for(int i=0; i<headers.size(); i++) request.addHeader(headers.get(i).getName(), headers.get(i).getValue());
	
			// Each call builds its own client, so no connection is reused between calls.
			HttpResponse response = client.execute(request);
			
			if(response == null) throw new IOException("not response");
			
			return EntityUtils.toString(response.getEntity());
		
		} catch (UnsupportedEncodingException e) {
			// The exception is logged and then rethrown unchanged, so callers still see its
			// original type.
			e.printStackTrace();
			throw e;
		
		} catch (ClientProtocolException e) {
			e.printStackTrace();
			throw e;
			
		} catch (IOException e) {
			e.printStackTrace();
			throw e;
			
		} finally {
			//Release the connection
			if(client != null) {
				// Errors during shutdown are swallowed so they cannot replace the returned body or
				// the exception already being thrown.
				try { client.getConnectionManager().shutdown(); } catch(Exception e) { }
			}
		}
	}
}
