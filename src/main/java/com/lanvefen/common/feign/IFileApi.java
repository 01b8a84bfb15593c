/*
 * Declares the OpenFeign client for the lanvefen-file service, covering file download and
 * multipart upload over HTTP. Spring builds the implementation from these annotations at startup.
 * When a call fails, the calling code receives the object made by FileApiFallbackFactory instead
 * of an exception.
 */
package com.lanvefen.common.feign;

import com.lanvefen.common.factory.FileApiFallbackFactory;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RequestPart;
import org.springframework.web.multipart.MultipartFile;

/**
 * contextId keeps this client's bean apart from other clients of the lanvefen-file service. Failed
 * calls go to FileApiFallbackFactory.
 */
@FeignClient(contextId = "fileApi", name = "lanvefen-file", fallbackFactory = FileApiFallbackFactory.class)
public interface IFileApi {

    /**
     * uploadPath is a required query parameter. name and response are marked optional.
     */
    @GetMapping(value = "/file/download")
    byte[] download(@RequestParam("uploadPath") String uploadPath, @RequestParam(value = "name",required = false) String name, @RequestParam(value = "response",required = false) HttpServletResponse response) throws Exception;

    /**
     * The consumes value makes Feign encode the body as multipart/form-data, with the upload sent
     * as the part named file.
     */
    @PostMapping(value = "/file/upload", consumes = "multipart/form-data")
    ResponseEntity upload(@RequestParam(value = "request",required = false) HttpServletRequest request, @RequestPart(value = "file",required = false) MultipartFile file);

}
