package com.lanvefen;

import com.lanvefen.common.feign.IFileApi;

import java.io.FileInputStream;

import org.springframework.boot.WebApplicationType;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.boot.builder.SpringApplicationBuilder;
import org.springframework.cloud.openfeign.EnableFeignClients;
import org.springframework.context.ConfigurableApplicationContext;
import org.springframework.mock.web.MockMultipartFile;

/**
 * A consumer of the library: uploads each file named in args, prints the answer and downloads it back.
 */
@SpringBootApplication
@EnableFeignClients
public class FileApiExample {

    public static void main(String[] args) throws Exception {
        try (ConfigurableApplicationContext context = new SpringApplicationBuilder(FileApiExample.class).web(WebApplicationType.NONE).run()) {
            IFileApi fileApi = context.getBean(IFileApi.class);
            for (String name : args) {
                System.out.println(fileApi.upload(null, new MockMultipartFile("file", name, null, new FileInputStream(name))));
                fileApi.download(name, null, null);
            }
        }
    }
}
