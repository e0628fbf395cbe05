/*
 * Handles saving and listing auth white-list entries by passing each call straight to the injected
 * repository, adding no validation or filtering of its own.
 */
package com.ai.bss.iot.auth.white.list.service.impl;

import com.ai.bss.iot.auth.white.list.model.AuthWhiteList;
import com.ai.bss.iot.auth.white.list.repository.AuthWhiteListRepository;
import com.ai.bss.iot.auth.white.list.service.AuthWhiteListService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class AuthWhiteListServiceImpl implements AuthWhiteListService{
	@Autowired
	AuthWhiteListRepository authWhiteListRepository;

	@Override
	public AuthWhiteList saveAuthWhiteList(AuthWhiteList authWhiteList) {
		// Returns the repository's result rather than the argument passed in.
		return authWhiteListRepository.save(authWhiteList);
	}

	@Override
	public List<AuthWhiteList> findAuthWhiteLists() {
		// Returns every stored entry, with no filtering or paging.
		return authWhiteListRepository.findAll();
	}

}
