/*
 * Wraps a nested Param type that owns its own JSONObject instance.
 */
package com.belvavex.smallpartner.net;

import org.json.JSONObject;

public class RequestParams {

	class Param{
		public Param() {
		}
		
		public void put(String key, String value){ 
		}
		
		JSONObject object = new JSONObject();
	}

}
