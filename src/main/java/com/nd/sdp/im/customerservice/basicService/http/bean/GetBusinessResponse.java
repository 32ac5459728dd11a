package com.nd.sdp.im.customerservice.basicService.http.bean;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

/**
 * Reply of the business query: the businesses of an app key.
 */
public class GetBusinessResponse {

    @JsonProperty("business_list")
    private List<BusinessInfo> businessList = new ArrayList<BusinessInfo>();

    public List<BusinessInfo> getBusinessList() {
        return businessList;
    }
}
