/*
 * Gives OpenFeign a replacement IFileApi whenever a call to the file service fails. create
 * receives the cause, logs it, and returns an anonymous implementation whose two methods both
 * return null.
 */
package com.lanvefen.common.factory;

import com.lanvefen.common.feign.IFileApi;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.cloud.openfeign.FallbackFactory;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Component;
import org.springframework.web.multipart.MultipartFile;

@Component
public class FileApiFallbackFactory implements FallbackFactory<IFileApi> {

    private static final Logger log = LoggerFactory.getLogger(FileApiFallbackFactory.class);

    @Override
    public IFileApi create(Throwable throwable) {
        // Only the message goes to the logger. The full stack trace goes to standard error.
        log.error("文件服务调用失败:{}", throwable.getMessage());
        throwable.printStackTrace();

        return new IFileApi() {
            @Override
            public byte[] download(String uploadPath, String name, HttpServletResponse response) throws Exception {
                // Callers get null instead of file bytes, so they must check for it.
                return null;
            }

            @Override
            public ResponseEntity upload(HttpServletRequest request, MultipartFile file) {
                // A null ResponseEntity, not an error status, marks the failed upload.
                return null;
            }
        };
    }
}
