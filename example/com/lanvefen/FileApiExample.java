/*
 * Starts a Spring context without a web server and takes the Feign client for the file API from
 * it. For each path given as an argument, it uploads that file's bytes and prints the reply. It
 * then downloads the file again by the same name and prints it as text. The context closes when
 * the loop ends.
 */
package com.lanvefen;

import com.lanvefen.common.feign.IFileApi;

import java.io.FileInputStream;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.cloud.openfeign.EnableFeignClients;
import org.springframework.context.ConfigurableApplicationContext;
import org.springframework.mock.web.MockMultipartFile;

/**
 * A consumer of the library: uploads each file named in args, prints the answer, downloads it back and prints it.
 */
@SpringBootApplication
@EnableFeignClients
public class FileApiExample {

    public static void main(String[] args) throws Exception {
        try (ConfigurableApplicationContext context = SpringApplication.run(FileApiExample.class, "--spring.main.web-application-type=none")) {
            IFileApi fileApi = context.getBean(IFileApi.class);
            for (String name : args) {
                // The part is named "file", and its original filename is the path as given.
                System.out.println(fileApi.upload(null, new MockMultipartFile("file", name, null, new FileInputStream(name))));
                byte[] file = fileApi.download(name, null, null);
                // A null download is printed as "null" rather than failing on new String.
                System.out.println(file == null ? null : new String(file));
            }
        }
    }
}
